/*
 * Builds a MongoDB greater-than-or-equal condition from a field name and value, exposed as a
 * Spring component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultGreaterThanOrEqualsCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// Example: value 5 matches stored values 5 and 6, but not 4.
		return where(key).gte(value);
	}
}
