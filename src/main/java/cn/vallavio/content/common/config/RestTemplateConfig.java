/*
 * Registers one RestTemplate bean whose @LoadBalanced marker lets callers put a service id in the
 * host part of a URL, resolved to a concrete instance before each request.
 */
package cn.vallavio.content.common.config;

import org.springframework.cloud.client.loadbalancer.LoadBalanced;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * 服务间调用的RestTemplate配置
 */
@Configuration
public class RestTemplateConfig {

    /**
     * 按服务id负载均衡的RestTemplate，推送服务等内部接口使用
     */
    @Bean
    @LoadBalanced
    public RestTemplate apiRestTemplate() {
        return new RestTemplate();
    }

}
