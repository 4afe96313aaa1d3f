/*
 * Builds a negated greater-than-or-equal MongoDB condition from a field name and value, exposed as
 * a Spring component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultNotGreaterThanOrEqualsCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// Example: value 5 matches stored 4, and also documents without the field, which lt skips.
		return where(key).not().gte(value);
	}
}
