/*
 * Defines the twelve built-in operators and their symbols, which QueryCriteria matches by longest
 * prefix, so >= wins over >. The auto configuration picks default criteria by ordinal, so
 * reordering or adding a constant needs the same change in its list.
 */
package io.github.selvovio.spring.queryparameter.operators;

import java.util.List;

/**
 * The default operators.
 */
public enum Operators implements Operator<Object> {
	EQUALS("=="),
	NOT_EQUALS("!="),
	GREATER_THAN(">"),
	GREATER_THAN_OR_EQUALS(">="),
	NOT_GREATER_THAN("!>"),
	NOT_GREATER_THAN_OR_EQUALS("!>="),
	LOWER_THAN("<"),
	LOWER_THAN_OR_EQUALS("<="),
	NOT_LOWER_THAN("!<"),
	NOT_LOWER_THAN_OR_EQUALS("!<="),
	IN("=in="),
	NOT_IN("!in=");

	private final String symbol;

	Operators(String symbol) {
		this.symbol = symbol;
	}

	@Override
	public String getSymbol() {
		return symbol;
	}

	@Override
	public Object formatValue(String value) {
		// IN and NOT_IN take a list of values separated by commas.
		return this == IN || this == NOT_IN ? List.of(value.split(",")) : value;
	}
}
