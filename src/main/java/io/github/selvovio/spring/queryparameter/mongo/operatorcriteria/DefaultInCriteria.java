/*
 * Builds a MongoDB membership condition that matches documents whose field equals any element of a
 * collection value.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import java.util.Collection;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultInCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// The generic type is unchecked, so any non-null value that is not a Collection throws
		// ClassCastException here.
		return where(key).in((Collection<?>) value);
	}
}
