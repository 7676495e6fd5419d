/*
 * Sends one JSON object through KafkaUtils to an embedded broker and reads it back with a plain
 * string consumer. The annotation creates the topic named by spring.kafka.topic and writes the
 * broker address into spring.kafka.bootstrap-servers, so the KafkaUtils bean connects to it with
 * no further setup. The record must carry the given key and the object's JSON text as its value.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

@SpringBootTest
@EmbeddedKafka(topics = "${spring.kafka.topic}", bootstrapServersProperty = "spring.kafka.bootstrap-servers")
public class KafkaUtilsTest {

    @Autowired
    private KafkaUtils kafkaUtils;

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Test
    public void sendPutsJsonUnderKeyOnTopic() {
        JSONObject json = JSONObject.parseObject("{\"id\":1,\"title\":\"标题\"}");
        kafkaUtils.send("k1", json);

        Map<String, Object> props = KafkaTestUtils.consumerProps("kafka-utils-test", "false", broker);
        try (Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(props,
                new StringDeserializer(), new StringDeserializer()).createConsumer()) {
            // The topic is named literally here, so it must stay equal to the spring.kafka.topic
            // value the annotation creates.
            broker.consumeFromAnEmbeddedTopic(consumer, "content-common");
            ConsumerRecord<String, String> record = KafkaTestUtils.getSingleRecord(consumer, "content-common");
            assertEquals("k1", record.key());
            assertEquals(json.toJSONString(), record.value());
        }
    }
}
