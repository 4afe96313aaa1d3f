/*
 * Builds a negated less-than-or-equal MongoDB condition from a field name and value, exposed as a
 * Spring component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultNotLowerThanOrEqualsCriteria<V> implements OperatorQueryCriteria<V> {

	@Override
	public Criteria apply(String key, V value) {
		// Example: value 10 matches stored 11, and also documents without the field, which gt
		// skips.
		return where(key).not().lte(value);
	}
}
