package io.github.selvovio.spring.queryparameter.mongo.model;

import io.github.selvovio.spring.queryparameter.mongo.operatorcriteria.OperatorCriteria;
import io.github.selvovio.spring.queryparameter.operators.Operator;
import io.github.selvovio.spring.queryparameter.util.TriPredicate;

/**
 * Class responsible to return the corresponding Operator Criteria given the operator found in the query
 * criteria, the field specified in the query criteria and the field type.
 *
 */
public interface OperatorCriteriaProvider {

	/**
	 * Allow users to register a new operator criteria to be used.
	 * @param predicate predicate to match the selection of the operator criteria based on the field type,
	 *                  field name and the operator type
	 * @param operatorCriteria the operator criteria to apply when the predicate returns true
	 */
	void addOperatorCriteriaSelector(TriPredicate<Class<?>, String, Operator<Object>> predicate,
		OperatorCriteria<Object> operatorCriteria);

	/**
	 * Return the corresponding operator criteria based on the type, name and the operator.
	 * @param type the field type
	 * @param name the field name
	 * @param operator the operator
	 * @return the operator criteria to apply
	 */
	OperatorCriteria<Object> getOperatorCriteria(Class<?> type, String name, Operator<Object> operator);

}
