package jp.co.calmebex.h2;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToDate {

	public static Date TO_DATE(String str ,String format) throws UnsupportedEncodingException, ParseException {

		if (str == null || format == null){
			
			return null;
			
		}
		
		// The given format is not used; the input is always parsed as yyyyMMddHHmmss
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

		// Lenient parsing by default; unparseable input throws ParseException, null arguments
		// return null.
		return dateFormat.parse(str);

	}

}
