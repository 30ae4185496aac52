/*
 * Builds text from a String.format pattern and arguments. Date arguments become yyyyMMddHHmmss
 * strings, commas are stripped from the pattern, and the joined pattern is printed to standard
 * output before being filled in.
 */
package jp.co.calmebex.h2;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ToChar {

	public static String TO_CHAR(String format,Object ... src) throws UnsupportedEncodingException {
		
		// A null pattern or a null argument array gives null.
		if (src == null || format == null){
			
			return null;
			
		}
		
		Object[] args;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		List<Object> objList = new ArrayList<Object>();

		// Dates are passed on as yyyyMMddHHmmss strings, everything else unchanged
		for(Object s :src) {
			
			// The class name must match exactly, so subclasses such as java.sql.Timestamp are
			// passed on unchanged.
			if (s.getClass().getName().equals("java.util.Date"))	{
				
				objList.add(dateFormat.format(s));
				
			} else {
				
				objList.add(s);

			}
		}
	
		args = new Object[objList.size()];

		for (int cnt = 0;cnt < objList.size();cnt++){
			
			args[cnt] = objList.get(cnt);
			
		}
		
		// The format string is used with all commas removed
		String[] split_format = format.split(",");

		StringBuffer toCharFormat = new StringBuffer();

		for(int cnt = 0;cnt < split_format.length;cnt++){
			
			toCharFormat = toCharFormat.append(split_format[cnt]); 
			
		}
		
		System.out.println(toCharFormat);

		// For example, "%s,%s" becomes "%s%s", so arguments "A" and "B" give "AB".
		return String.format(new String(toCharFormat), args);
		
	}

}
