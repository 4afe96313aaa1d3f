/*
 * Builds a negated greater-than MongoDB condition from a field name and value, exposed as a Spring
 * component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultNotGreaterThanCriteria<V> implements OperatorQueryCriteria<V> {
	@Override
	public Criteria apply(String key, V value) {
		// $not around $gt is wider than lte: it also matches documents lacking the field.
		return where(key).not().gt(value);
	}
}
