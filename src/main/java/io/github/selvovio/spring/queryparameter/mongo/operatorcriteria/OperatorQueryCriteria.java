/*
 * Merges the generic operator-query contract, fixed to Criteria results, with the per-operator
 * criteria contract that the Default beans implement.
 */
package io.github.selvovio.spring.queryparameter.mongo.operatorcriteria;

import io.github.selvovio.spring.queryparameter.operators.queryprovider.OperatorQuery;

import org.springframework.data.mongodb.core.query.Criteria;

public interface OperatorQueryCriteria<V> extends OperatorQuery<Object, Criteria>, OperatorCriteria<V> {
}
