/*
 * Tests SQL functions loaded into an H2 database by a classpath script, each through one query
 * whose first column is returned. Every call to query opens a new in-memory database, so no state
 * carries between tests. The byte array is checked in both directions: CAST_TO_RAW must produce it
 * from a string, and CAST_TO_VARCHAR2 must turn it back into the same string.
 */
package jp.co.calmebex.h2;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.GregorianCalendar;

import org.junit.Test;

public class FunctionsTest {

	private final byte[] raw = { (byte) 0xA4, (byte) 0xA2, (byte) 0xAD, (byte) 0xA1, (byte) 0x8F, (byte) 0xF4, (byte) 0xFB };

	private Object query(String sql, Object... params) throws SQLException {

		// An unnamed in-memory H2 database belongs to this one connection and is dropped when it
		// closes, so the INIT script runs again on every call.
		try (Connection con = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:h2-functions.sql'")) {

			PreparedStatement ps = con.prepareStatement(sql);

			for (int cnt = 0; cnt < params.length; cnt++) {

				Object param = params[cnt];

				// H2 hands TO_CHAR's values over as JAVA_OBJECT
				if (param == null || param instanceof String || param instanceof byte[]) {

					ps.setObject(cnt + 1, param);

				} else {

					// Dates and numbers are bound as JAVA_OBJECT, so they reach the function
					// without H2 converting them.
					ps.setObject(cnt + 1, param, Types.JAVA_OBJECT);

				}

			}

			ResultSet rs = ps.executeQuery();
			// The result of next is not checked, so every query here must return exactly one row.
			rs.next();
			return rs.getObject(1);

		}

	}

	@Test
	public void toChar() throws SQLException {

		// Calendar months start at zero, so 11 is the twelfth month, which shows up as "12" in the
		// expected string.
		java.util.Date date = new GregorianCalendar(2026, 11, 17, 23, 59, 0).getTime();
		// With %05d, 42 is zero-padded to five digits, giving 00042 after the literal hyphen.
		assertEquals("20261217235900-00042", query("SELECT TO_CHAR(?, ?, ?)", "%s,-%05d", date, 42));
		assertNull(query("SELECT TO_CHAR(?, ?)", null, 42));

	}

	@Test
	public void toDate() throws SQLException {

		assertEquals(java.sql.Timestamp.valueOf("2026-12-17 23:59:00"), query("SELECT TO_DATE(?, ?)", "20261217235900", "yyyyMMddHHmmss"));
		assertNull(query("SELECT TO_DATE(?, ?)", null, "yyyyMMddHHmmss"));

		try {

			query("SELECT TO_DATE(?, ?)", "2026-12-17", "yyyyMMddHHmmss");
			fail();

		} catch (SQLException e) {

			// The parse error's message is carried up inside the SQLException.
			assertTrue(e.getMessage().contains("Unparseable date"));

		}

	}

	@Test
	public void castToRaw() throws SQLException {

		assertArrayEquals(raw, (byte[]) query("SELECT UTL_RAW.CAST_TO_RAW(?)", "あ①髙"));
		// Empty text gives NULL here, while an empty byte array passed to CAST_TO_VARCHAR2 gives
		// an empty string.
		assertNull(query("SELECT UTL_RAW.CAST_TO_RAW(?)", ""));

	}

	@Test
	public void castToVarchar2() throws SQLException {

		assertEquals("あ①髙", query("SELECT UTL_RAW.CAST_TO_VARCHAR2(?)", raw));
		assertEquals("", query("SELECT UTL_RAW.CAST_TO_VARCHAR2(?)", new byte[0]));

	}

}
