package cn.vallavio.content.common;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例：像服务一样使用本公共库
 */
@SpringBootApplication
public class Example {
}
