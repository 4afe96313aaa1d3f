package io.github.selvovio.spring.queryparameter.operators;

/**
 * An operator of the query syntax, whose value is of type V.
 */
public interface Operator<V> {

	/**
	 * Return the symbol of the operator in a query.
	 */
	String getSymbol();

	/**
	 * Turn the text that follows the symbol into the operator's value.
	 */
	V formatValue(String value);
}
