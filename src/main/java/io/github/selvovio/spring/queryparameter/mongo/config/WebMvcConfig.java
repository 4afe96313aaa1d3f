/*
 * Spring MVC configuration that appends the injected QueryParameterArgumentResolver to the handler
 * argument resolvers, so Spring consults it when binding controller method arguments.
 */
package io.github.selvovio.spring.queryparameter.mongo.config;

import io.github.selvovio.spring.queryparameter.mongo.model.QueryParameterArgumentResolver;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Configure the argument resolvers in Spring MVC.
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	@Lazy
	@Autowired
	private QueryParameterArgumentResolver queryParameterArgumentResolver;

	@Override
	public void addArgumentResolvers(final List<HandlerMethodArgumentResolver> argumentResolvers) {
		// Appended to the end, so resolvers already in the list are asked first.
		argumentResolvers.add(queryParameterArgumentResolver);
	}
}
