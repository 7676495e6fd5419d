/*
 * Runs the library as a service would. It starts an in-process Kafka broker, boots a Spring
 * context pointed at it, and then calls the push API and the Kafka sender. The push call goes over
 * HTTP to the push service's resolved address, so that service must already be running. The Kafka
 * message is read back with a throwaway consumer and printed, and then the context and broker are
 * shut down.
 */
package cn.vallavio.content.common;

import cn.vallavio.content.common.api.PushMessageApi;
import cn.vallavio.content.common.constant.PlatformConstant;
import cn.vallavio.content.common.req.PushMessageReq;
import cn.vallavio.content.common.utils.KafkaUtils;

import com.alibaba.fastjson.JSONObject;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.utils.KafkaTestUtils;

/**
 * 示例：像服务一样使用本公共库
 * 先启动推送服务替身 java stubs/PushMessageServer.java 8090，再 mvn -B -q test-compile exec:java
 */
@SpringBootApplication
public class Example {

    public static void main(String[] args) throws Exception {
        // spring-kafka-test 提供的真实 Kafka broker，在本进程内启动
        EmbeddedKafkaBroker broker = new EmbeddedKafkaBroker(1);
        // afterPropertiesSet starts the broker. It must run before the context is built, because
        // the bootstrap-servers property is taken from the live broker address.
        broker.afterPropertiesSet();
        ConfigurableApplicationContext context = new SpringApplicationBuilder(Example.class)
                .properties("spring.kafka.bootstrap-servers=" + broker.getBrokersAsString())
                .run(args);
        String topic = context.getEnvironment().getProperty("spring.kafka.topic");
        // The topic comes from spring.kafka.topic, and the consumer below reads the sent message
        // from that same topic.
        broker.addTopics(topic);

        PushMessageReq req = new PushMessageReq();
        req.setPlatform(PlatformConstant.IOS);
        req.setPushToken("example-token");
        req.setTitle("示例");
        req.setContent("来自 common 库的推送");
        System.out.println("push: " + context.getBean(PushMessageApi.class).pushMessage(req));

        JSONObject json = new JSONObject();
        json.put("id", 1);
        json.put("title", "示例");
        context.getBean(KafkaUtils.class).send("example", json);
        try (Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(
                KafkaTestUtils.consumerProps("example", "false", broker),
                new StringDeserializer(), new StringDeserializer()).createConsumer()) {
            // Subscribes the consumer to the topic. getSingleRecord then fails unless exactly one
            // record arrives there.
            broker.consumeFromAnEmbeddedTopic(consumer, topic);
            ConsumerRecord<String, String> record = KafkaTestUtils.getSingleRecord(consumer, topic);
            System.out.println("kafka: " + topic + " " + record.key() + " = " + record.value());
        }

        SpringApplication.exit(context);
        broker.destroy();
        // Ends the process once the context and broker are closed, even if threads are still
        // alive.
        System.exit(0);
    }
}
