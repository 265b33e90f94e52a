// Stand-in for the Oracle database: no Oracle server can be had here. URLs jdbc:oracle-standin:<rest>
// open H2 (jdbc:h2:<rest>;MODE=Oracle), and every SQL string first has the two Oracle constructs that H2
// lacks rewritten: "start with ... connect by prior ..." and the "(+)" outer join.
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandInDriver implements Driver {
	private static final String PREFIX = "jdbc:oracle-standin:";
	/**
	 * Only "connect by prior alias.x = alias.y" over one aliased table is rewritten. Oracle also
	 * accepts unqualified columns and other conditions there, and this stub passes those on
	 * unchanged.
	 */
	private static final Pattern HIERARCHY = Pattern.compile(
			"from (\\w+) (\\w+) start with (.+?) connect by prior \\2\\.(\\w+) = \\2\\.(\\w+)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	/**
	 * Only "expr = alias.column(+)" is matched. Oracle also accepts the (+) marker on the
	 * left-hand column, and this stub leaves that form unrewritten.
	 */
	private static final Pattern OUTER_JOIN = Pattern.compile("(\\S+?)\\s*=\\s*(\\w+)\\.(\\w+)\\(\\+\\)");

	static {
		try {
			DriverManager.registerDriver(new OracleStandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		Connection h2 = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length()) + ";MODE=Oracle", info);
		return (Connection) rewriting(h2, Connection.class, h2.getMetaData());
	}

	private static Object rewriting(final Object target, Class<?> type, final DatabaseMetaData meta) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (args != null && args.length > 0 && args[0] instanceof String
						&& method.getName().matches("prepare.*|execute.*|addBatch")) {
					args[0] = rewrite((String) args[0], meta);
				}
				try {
					Object result = method.invoke(target, args);
					return method.getReturnType() == Statement.class ? rewriting(result, Statement.class, meta) : result;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		});
	}

	static String rewrite(String sql, DatabaseMetaData meta) throws SQLException {
		Matcher m;
		while ((m = HIERARCHY.matcher(sql)).find()) {
			String table = m.group(1), alias = m.group(2);
			List<String> columns = new ArrayList<String>();
			ResultSet rs = meta.getColumns(null, null, table.toUpperCase(), null);
			while (rs.next()) {
				columns.add(rs.getString("COLUMN_NAME"));
			}
			rs.close();
			String from = " from " + table + " " + alias;
			sql = sql.substring(0, m.start()) + "from (with recursive h(" + String.join(", ", columns) + ") as (select "
					+ alias + ".*" + from + " where " + m.group(3) + " union all select " + alias + ".*" + from
					+ " join h on " + alias + "." + m.group(5) + " = h." + m.group(4) + ") select * from h) " + alias
					+ sql.substring(m.end());
		}
		while ((m = OUTER_JOIN.matcher(sql)).find()) {
			int depth = depthAt(sql, m.start());
			int where = lastAtDepth(sql, "where", m.start(), depth);
			int from = lastAtDepth(sql, "from", where, depth);
			String joined = null, rest = "";
			for (String item : splitAtDepth(sql.substring(from + 4, where))) {
				if (item.trim().matches("(?s).*[\\s)]" + m.group(2))) {
					joined = item.trim();
				} else {
					rest += (rest.isEmpty() ? "" : " cross join ") + item.trim();
				}
			}
			sql = sql.substring(0, from + 4) + " " + rest + " left join " + joined + " on " + m.group(1) + " = "
					+ m.group(2) + "." + m.group(3) + " " + sql.substring(where, m.start()) + "1 = 1"
					+ sql.substring(m.end());
		}
		return sql;
	}

	private static int depthAt(String sql, int end) {
		int depth = 0;
		for (int i = 0; i < end; i++) {
			depth += sql.charAt(i) == '(' ? 1 : sql.charAt(i) == ')' ? -1 : 0;
		}
		return depth;
	}

	private static int lastAtDepth(String sql, String word, int before, int depth) {
		Matcher m = Pattern.compile("\\b" + word + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql.substring(0, before));
		int found = -1;
		while (m.find()) {
			if (depthAt(sql, m.start()) == depth) {
				found = m.start();
			}
		}
		return found;
	}

	private static List<String> splitAtDepth(String list) {
		List<String> items = new ArrayList<String>();
		int depth = 0, start = 0;
		for (int i = 0; i < list.length(); i++) {
			char c = list.charAt(i);
			depth += c == '(' ? 1 : c == ')' ? -1 : 0;
			if (c == ',' && depth == 0) {
				items.add(list.substring(start, i));
				start = i + 1;
			}
		}
		items.add(list.substring(start));
		return items;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	/**
	 * A fixed 1.0, unlike the Oracle driver, which reports its own release number.
	 */
	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	/**
	 * Reports false, unlike the Oracle driver, which reports true.
	 */
	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() {
		return Logger.getLogger("stubs");
	}
}
