/*
 * Builds a strict MongoDB greater-than condition from a field name and value, exposed as a Spring
 * component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultGreaterThanCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// Strict comparison: documents whose field equals the value are excluded.
		return where(key).gt(value);
	}
}
