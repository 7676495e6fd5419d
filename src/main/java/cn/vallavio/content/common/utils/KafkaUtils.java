/*
 * Spring component that serializes a JSON object with fastjson and sends it, under the given key,
 * to the single topic set by spring.kafka.topic.
 */
package cn.vallavio.content.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;

@Component
public class KafkaUtils {

    /**
     * Defaults to an empty string when the property is not set.
     */
    @Value("${spring.kafka.topic:}")
    private String kafkaTopic;

    @Autowired
    private KafkaTemplate kafkaTemplate;

    /**
     * kafka发送消息
     * @param json
     */
    public void send(String key, JSONObject json){
        kafkaTemplate.send(kafkaTopic, key, JSON.toJSONString(json));
    }

    public static final Logger log = LoggerFactory.getLogger(KafkaUtils.class);
}
