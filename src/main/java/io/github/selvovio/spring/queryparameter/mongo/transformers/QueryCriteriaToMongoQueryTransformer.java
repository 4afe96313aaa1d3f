package io.github.selvovio.spring.queryparameter.mongo.transformers;

import io.github.selvovio.spring.queryparameter.query.QueryCriteria;

import java.util.function.BiFunction;

import org.springframework.data.mongodb.core.query.Query;

/**
 * Transform from a QueryCriteria, a Mongo Query.
 *
 */
public interface QueryCriteriaToMongoQueryTransformer
		extends BiFunction<Class<?>, QueryCriteria, Query> {
}
