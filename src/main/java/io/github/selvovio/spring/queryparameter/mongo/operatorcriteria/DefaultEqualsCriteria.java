/*
 * Builds a MongoDB equality condition from a field name and value, exposed as a Spring component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultEqualsCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// The value goes into the criterion unchanged; this class does no type conversion.
		return where(key).is(value);
	}
}
