/*
 * Wires the pieces that turn a request parameter into a Mongo Query: a type transformer registry
 * filled from every QueryParameterConfig bean, an operator criteria provider preloaded with one
 * default criteria per Operators constant, and the imported argument resolver and query
 * transformer that use them. Both beans are built once at startup, and other beans may still add
 * transformers or selectors to these same instances afterwards.
 */
package io.github.selvovio.spring.queryparameter.mongo.config;

import io.github.selvovio.spring.queryparameter.model.TypeTransformerRegistry;
import io.github.selvovio.spring.queryparameter.mongo.model.DefaultOperatorCriteriaProvider;
import io.github.selvovio.spring.queryparameter.mongo.model.OperatorCriteriaProvider;
import io.github.selvovio.spring.queryparameter.mongo.model.QueryParameterArgumentResolver;
import io.github.selvovio.spring.queryparameter.mongo.operatorcriteria.*;
import io.github.selvovio.spring.queryparameter.mongo.transformers.DefaultQueryCriteriaToMongoQueryTransformer;
import io.github.selvovio.spring.queryparameter.operators.Operators;

import java.util.List;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * Registers the beans that resolve QueryParameter arguments: the registry, the provider and the transformer.
 */
@AutoConfiguration
@Import({WebMvcConfig.class, QueryParameterArgumentResolver.class, DefaultQueryCriteriaToMongoQueryTransformer.class})
public class QueryParameterAutoConfiguration {

	/** The registry, with the transformers of every QueryParameterConfig bean. */
	@Bean
	public TypeTransformerRegistry typeTransformerRegistry(ObjectProvider<QueryParameterConfig> configs) {
		// Configs are applied in their Spring order; if two register a transformer for the same
		// document and key, the map keeps the later one. With no config beans the registry stays
		// empty and every value falls back to conversion by field type.
		TypeTransformerRegistry registry = new TypeTransformerRegistry();
		configs.orderedStream().forEach(config -> config.addTypeTransformer(registry));
		return registry;
	}

	/** The provider, selecting the default criteria of each operator. */
	@Bean
	public OperatorCriteriaProvider operatorCriteriaProvider() {
		// In the order of the Operators constants.
		List<OperatorCriteria<Object>> criteria = List.of(new DefaultEqualsCriteria<>(),
			new DefaultNotEqualsCriteria<>(), new DefaultGreaterThanCriteria<>(),
			new DefaultGreaterThanOrEqualsCriteria<>(), new DefaultNotGreaterThanCriteria<>(),
			new DefaultNotGreaterThanOrEqualsCriteria<>(), new DefaultLowerThanCriteria<>(),
			new DefaultLowerThanOrEqualsCriteria<>(), new DefaultNotLowerThanCriteria<>(),
			new DefaultNotLowerThanOrEqualsCriteria<>(), new DefaultInCriteria<>(), new DefaultNotInCriteria<>());
		OperatorCriteriaProvider provider = new DefaultOperatorCriteriaProvider();
		// Each selector ignores type and key and matches one constant by identity, and its
		// criteria is picked by ordinal, so Operators and the list above must keep the same order
		// and length, or a constant gets the wrong criteria or get throws
		// IndexOutOfBoundsException.
		for (Operators operator : Operators.values()) {
			provider.addOperatorCriteriaSelector((type, key, candidate) -> candidate == operator,
				criteria.get(operator.ordinal()));
		}
		return provider;
	}
}
