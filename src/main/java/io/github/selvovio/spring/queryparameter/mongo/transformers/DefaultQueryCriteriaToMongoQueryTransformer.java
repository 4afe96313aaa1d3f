/*
 * Converts a parsed query into a Mongo Query for one document type. Each criterion's text value
 * goes through the type transformer registry first, then the operator criteria provider picks the
 * criteria that builds a Criteria from the key and the typed value; criteria are ANDed within a
 * group and groups are ORed.
 */
package io.github.selvovio.spring.queryparameter.mongo.transformers;

import io.github.selvovio.spring.queryparameter.model.TypeTransformerRegistry;
import io.github.selvovio.spring.queryparameter.mongo.model.OperatorCriteriaProvider;
import io.github.selvovio.spring.queryparameter.query.QueryCriteria;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

/**
 * Builds the Mongo Query with the operator criteria that the provider selects.
 */
public class DefaultQueryCriteriaToMongoQueryTransformer implements QueryCriteriaToMongoQueryTransformer {

	private final TypeTransformerRegistry typeTransformerRegistry;
	private final OperatorCriteriaProvider operatorCriteriaProvider;

	public DefaultQueryCriteriaToMongoQueryTransformer(TypeTransformerRegistry typeTransformerRegistry,
			OperatorCriteriaProvider operatorCriteriaProvider) {
		this.typeTransformerRegistry = typeTransformerRegistry;
		this.operatorCriteriaProvider = operatorCriteriaProvider;
	}

	@Override
	public Query apply(Class<?> document, QueryCriteria queryCriteria) {
		List<Criteria> groups = new ArrayList<>();
		for (List<QueryCriteria.Criterion> group : queryCriteria.getGroups()) {
			List<Criteria> criteria = new ArrayList<>();
			for (QueryCriteria.Criterion criterion : group) {
				String key = criterion.getKey();
				// List values come only from IN and NOT_IN and are converted element by element,
				// so gender=in=MALE,FEMALE becomes two Gender values; conversion runs before the
				// provider lookup, so a bad value fails first.
				Object value = criterion.getValue() instanceof List<?> values
					? values.stream().map(v -> typeTransformerRegistry.transform(document, key, (String) v)).toList()
					: typeTransformerRegistry.transform(document, key, (String) criterion.getValue());
				criteria.add(operatorCriteriaProvider.getOperatorCriteria(document, key, criterion.getOperator())
					.apply(key, value));
			}
			// A lone criterion or group is used directly rather than wrapped, so age<5 gives just
			// the $lt criteria, while age>=18;gender==MALE|age<5 gives an $or over an $and of two
			// criteria and that single one.
			groups.add(criteria.size() == 1 ? criteria.get(0) : new Criteria().andOperator(criteria));
		}
		return new Query(groups.size() == 1 ? groups.get(0) : new Criteria().orOperator(groups));
	}
}
