package jp.co.calmebex.bcos.execution.common;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

// EUC-JP "open" (NEC and IBM extensions), encoded and decoded by the JDK's x-eucJP-Open charset.
public class EUC_JP_Open_Ext extends Charset {

	private static final Charset EUC_JP_OPEN = Charset.forName("x-eucJP-Open");

	public EUC_JP_Open_Ext() {

		super("x-eucJP-Open-Ext", null);

	}

	public boolean contains(Charset cs) {

		return EUC_JP_OPEN.contains(cs);

	}

	public CharsetEncoder newEncoder() {

		return EUC_JP_OPEN.newEncoder();

	}

	public CharsetDecoder newDecoder() {

		return EUC_JP_OPEN.newDecoder();

	}

}
