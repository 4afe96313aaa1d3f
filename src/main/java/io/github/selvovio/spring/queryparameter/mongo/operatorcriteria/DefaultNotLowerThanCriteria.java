/*
 * Builds a negated less-than MongoDB condition from a field name and value, exposed as a Spring
 * component.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.stereotype.Component;

@Component
public class DefaultNotLowerThanCriteria<V> implements OperatorQueryCriteria<V>  {

	@Override
	public Criteria apply(String key, V value) {
		// $not around $lt is wider than gte: it also matches documents lacking the field.
		return where(key).not().lt(value);
	}
}
