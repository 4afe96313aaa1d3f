package io.github.selvovio.spring.queryparameter.mongo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Builds a Mongo Query parameter from the request parameter {@code q}.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParameter {

	/**
	 * The document whose fields the query names.
	 */
	Class<?> document();
}
