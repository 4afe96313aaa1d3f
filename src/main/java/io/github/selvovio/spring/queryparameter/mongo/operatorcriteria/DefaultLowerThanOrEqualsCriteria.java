/*
 * Builds a MongoDB less-than-or-equal condition from a field name and value, exposed as a Spring
 * component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultLowerThanOrEqualsCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// Example: value 10 matches stored values 9 and 10, but not 11.
		return where(key).lte(value);
	}
}
