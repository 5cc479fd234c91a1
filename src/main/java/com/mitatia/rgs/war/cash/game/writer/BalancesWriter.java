/*
 * Writes a Balances element with a totalBalance attribute at handleBegin, and nothing at
 * handleEnd. The total is the sum of the player's XT balance map, or the single balance when that
 * map is null or empty. In XT1 and XT2 integration modes it also writes one Balance child per map
 * entry, or one cash child holding the plain balance. Its element helpers write names and values
 * exactly as given, and MessagesWriter inherits them.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

/**
 * Writes the player's balances into the game response writer chain.
 */
public class BalancesWriter extends GameWriter {
	
	private static final String ROOT_NODE_NAME = "Balances";
	private static final String CHILD_NODE_NAME = "Balance";
	private static final String ATTRIB_NAME = "name";
	
	private static final String CASH = "cash";
	
	private IPlayerInfo playerInfo;
	

	public BalancesWriter(IPlayerInfo playerInfo, GameWriter writer) {
		super(writer);
		
		if (null == playerInfo) {
			throw new RuntimeException("Cannot write game response. Missing player info object.");
		}
		
		this.playerInfo = playerInfo;	
	}

	/**
	 * attribs holds alternating names and values, so its length must be even. For example,
	 * ("name", "cash") writes <Balance name="cash">.
	 */
	protected void startElement(String name, String... attribs)
			throws IOException {
		write('<');
		write(name);
		if (null != attribs) {
			for (int i = 0; i < attribs.length;) {
				write(' ');
				write(attribs[i]);
				write('=');
				write('"');
				write(attribs[i + 1]);
				write('"');
				i += 2;
			}
		}
		write('>');
	}
	
	protected void closeElement(String name) throws IOException {
		write('<');
		write('/');
		write(name);
		write('>');
	}
	
	protected void write(double d) throws IOException
	{
		// Double.toString switches to exponent form at 10^7 and above, e.g. 1.0E7.
		write(Double.toString(d));
	}
	
	protected void write(BigDecimal bd) throws IOException
	{
		// toPlainString keeps map amounts out of exponent form.
		write(bd.toPlainString());
	}
	
	protected void write(Map<String, BigDecimal> map) throws IOException
	{
		// Children appear in the map's own iteration order.
		for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
			startElement(CHILD_NODE_NAME, ATTRIB_NAME, entry.getKey());
			write(entry.getValue());
			closeElement(CHILD_NODE_NAME);
		}
	}
		
	private BigDecimal total() 
	{
		Map<String, BigDecimal> map = playerInfo.getXTBalances();
		// Fallback to the single balance. Otherwise null entries are skipped, e.g. {cash: 10,
		// bonus: 2.5, x: null} totals 12.5.
		if (null == map || map.size() <= 0) {
			return BigDecimal.valueOf(playerInfo.getBalance());
		}
		
		Set<String> keys = map.keySet();
		BigDecimal total = BigDecimal.ZERO;
		BigDecimal value;
		for (String key : keys) {
			value = map.get(key);
			if (null != value) {
				total = total.add(value);
			}
		}
		
		return total;
	}

	@Override
	public void handleBegin() throws IOException 
	{
		// The total is computed from the same map the children use, so in XT modes it matches the
		// sum of the written Balance values.
		startElement(ROOT_NODE_NAME, "totalBalance", total().toPlainString());
		
		/* add the balances from the PlayerInfo object */
		if (playerInfo.getIntegrationMode().equals(IntegrationModeEnum.XT1) 
				|| playerInfo.getIntegrationMode().equals(IntegrationModeEnum.XT2)) {
			Map<String, BigDecimal> balanceMap = playerInfo.getXTBalances();			
			
			// XT modes with no map still get one child, named cash.
			if (null == balanceMap || balanceMap.isEmpty()) {
				startElement(CHILD_NODE_NAME, ATTRIB_NAME, CASH);
				write(playerInfo.getBalance());
				closeElement(CHILD_NODE_NAME);
			} else {
				write(balanceMap);
			}
		}

		closeElement(ROOT_NODE_NAME);
	}	
	
	@Override
	protected void handleEnd() throws IOException 
	{
	}
	
	public static class BalancesWriterBuilder implements IGameWriterBuilder {
		
		@Override
		public GameWriter build(IGameSpec spec, IPlayerInfo playerInfo, Messages messages, GameWriter writer)
		{
			return new BalancesWriter(playerInfo, writer);
		}
		
	}

}
