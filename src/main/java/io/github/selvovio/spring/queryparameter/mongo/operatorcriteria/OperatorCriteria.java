package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import java.util.function.BiFunction;

import org.springframework.data.mongodb.core.query.Criteria;

/**
 * It creates a Mongo Criteria, given a field name and the field value.
 * @param  <V> the type of the field value
 *
 */
public interface OperatorCriteria<V> extends BiFunction<String, V, Criteria> {
}
