package io.github.selvovio.spring.queryparameter.query;

import io.github.selvovio.spring.queryparameter.operators.Operator;
import io.github.selvovio.spring.queryparameter.operators.Operators;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed query: groups joined by OR, each a list of criteria joined by AND.
 */
public class QueryCriteria {

	private final List<List<Criterion>> groups = new ArrayList<>();

	/**
	 * Parse a query such as {@code name==Ann;age>=18|gender=in=MALE,FEMALE}.
	 */
	public static QueryCriteria parse(String query) {
		QueryCriteria queryCriteria = new QueryCriteria();
		// The pipe is escaped because split takes a regex. Trailing empty groups are dropped, but
		// a leading | gives an empty criterion, which is rejected. Values cannot contain | or ;.
		for (String group : query.split("\\|")) {
			List<Criterion> criteria = new ArrayList<>();
			for (String criterion : group.split(";")) {
				criteria.add(new Criterion(criterion));
			}
			queryCriteria.groups.add(criteria);
		}
		return queryCriteria;
	}

	/**
	 * Return the groups joined by OR, each holding criteria joined by AND.
	 */
	public List<List<Criterion>> getGroups() {
		return groups;
	}

	/**
	 * A key, an operator and a value.
	 */
	public static class Criterion {

		private final String key;
		private Operators operator;
		private final Object value;

		private Criterion(String criterion) {
			int end = 0;
			// The key ends at the first of = ! < >. A key can never contain these characters,
			// though a value may.
			while (end < criterion.length() && "=!<>".indexOf(criterion.charAt(end)) < 0) {
				end++;
			}
			key = criterion.substring(0, end);
			String rest = criterion.substring(end);
			// The longest symbol wins: >= over >.
			for (Operators candidate : Operators.values()) {
				if (rest.startsWith(candidate.getSymbol())
						&& (operator == null || candidate.getSymbol().length() > operator.getSymbol().length())) {
					operator = candidate;
				}
			}
			// age=~5 has no known symbol, and ==5 has an empty key. Both are rejected here.
			if (key.isEmpty() || operator == null) {
				throw new IllegalArgumentException("Invalid criterion: '" + criterion + "'");
			}
			// The value is the text after the symbol and may be empty.
			value = operator.formatValue(rest.substring(operator.getSymbol().length()));
		}

		/** Return the field key. */
		public String getKey() {
			return key;
		}

		/** Return the operator. */
		public Operator<Object> getOperator() {
			return operator;
		}

		/** Return the formatted value. */
		public Object getValue() {
			return value;
		}
	}
}
