package io.github.selvovio.spring.queryparameter.mongo.config;

import io.github.selvovio.spring.queryparameter.model.TypeTransformerRegistry;

/**
 * Configuration interface that allows users to customize the type transformers registry.
 */
public interface QueryParameterConfig {
	/**
	 * Implementations add their transformers to the given registry; the method returns nothing, so
	 * changes take effect only through that registry.
	 */
	void addTypeTransformer(TypeTransformerRegistry typeTransformerRegistry);
}
