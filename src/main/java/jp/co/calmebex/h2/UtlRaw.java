/*
 * Converts Strings to bytes and back with the EUC_JP_Open_Ext charset. A null or empty String
 * gives null bytes, while null or empty bytes give an empty String.
 */
package jp.co.calmebex.h2;

import java.io.UnsupportedEncodingException;

import jp.co.calmebex.bcos.execution.common.EUC_JP_Open_Ext;

public class UtlRaw {
	
	public static byte[] cast_to_raw(String src) throws UnsupportedEncodingException  {
		
		if (src == null || src.length() == 0 ){
			
			return null;
			
		}
		
		return  src.getBytes(new EUC_JP_Open_Ext());
		
	}
	
	public static String cast_to_varchar2(byte[] src) throws UnsupportedEncodingException  {
		
		if (src == null || src.length == 0 ){

			return "";

		}

		return new String(new String(src,new EUC_JP_Open_Ext()).getBytes("UTF-8"),"UTF-8");
		
	}

}
