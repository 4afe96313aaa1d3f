/*
 * Builds a MongoDB not-equal condition from a field name and value, exposed as a Spring component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultNotEqualsCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// In MongoDB, $ne also matches documents that lack the field entirely.
		return where(key).ne(value);
	}
}
