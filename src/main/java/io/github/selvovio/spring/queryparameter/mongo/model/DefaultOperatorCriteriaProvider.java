/*
 * Keeps operator criteria selectors in a list with the newest first and answers a lookup with the
 * first selector whose predicate accepts the document type, key and operator, so a later
 * registration overrides earlier, broader ones.
 */
package io.github.selvovio.spring.queryparameter.mongo.model;

import io.github.selvovio.spring.queryparameter.mongo.operatorcriteria.OperatorCriteria;
import io.github.selvovio.spring.queryparameter.operators.Operator;
import io.github.selvovio.spring.queryparameter.util.TriPredicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Selects the criteria of the most recently added selector whose predicate matches.
 */
public class DefaultOperatorCriteriaProvider implements OperatorCriteriaProvider {

	private final List<Map.Entry<TriPredicate<Class<?>, String, Operator<Object>>, OperatorCriteria<Object>>> selectors =
		new ArrayList<>();

	@Override
	public void addOperatorCriteriaSelector(TriPredicate<Class<?>, String, Operator<Object>> predicate,
		OperatorCriteria<Object> operatorCriteria) {
		// Inserting at index 0 is what gives precedence: the example's name selector, added after
		// the twelve defaults, wins for name with == while other keys fall through to the
		// defaults.
		selectors.add(0, Map.entry(predicate, operatorCriteria));
	}

	@Override
	public OperatorCriteria<Object> getOperatorCriteria(Class<?> type, String name, Operator<Object> operator) {
		// No match throws IllegalArgumentException, which the argument resolver answers with 400.
		return selectors.stream().filter(s -> s.getKey().test(type, name, operator)).findFirst()
			.orElseThrow(() -> new IllegalArgumentException("No criteria for '" + name + "' and " + operator))
			.getValue();
	}
}
