package com.mitatia.rgs.admin.gameconfig.business.transferobject;

import com.talrolin.rgs.admin.jackpot.model.JPSGameJackpotGroup;
import com.mitatia.framework.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Responsible for encapsulating common functionality relating to JPS jackpot groups.
 *
 */
public class JPSGamesUtil {

	/**
	 * Resolves the jackpot group label shown for a game.
	 * @param gc game configuration
	 * @return "Varies by Presentation" when the presentations have different groups; "" when no jackpot group exists; the first group name otherwise  
	 */
	static String resolveJackpotGroupLabel(GameConfigurationTO gc) {
		String jackpotGroupLabel = "";

		// The label stays "" unless at least one presentation is tied to a JPS jackpot instance,
		// so an empty presentation list also gives "".
		if (atLeastOneJackpotGroupFound(gc)) {
			if (areAllJackpotGroupsTheSame(gc)) {
				// This check always returns false, so a shared group always takes the first
				// presentation's name.
				if (isJackpotGroupSuspendedOrTerminated(gc)){
					jackpotGroupLabel = "";

				} else {
					// Presentations are non-empty on this path, so the null branch of
					// getFirstJackpotGroupLabel is not reached.
					jackpotGroupLabel = getFirstJackpotGroupLabel(gc);
				}
			} else {
				jackpotGroupLabel = "Varies by Presentation";
			}
		}
		
		return jackpotGroupLabel;
	}

	/**
	 * Get name of first Jackpot-Group (should be the same regardless); 
	 *   null if there are no presentations.
	 */
	private static String getFirstJackpotGroupLabel(GameConfigurationTO gc) {
	
		List<ChannelPresentationsTO> presentations = gc.getAvailablePresentations();
		if (presentations.size() > 0) {
			ChannelPresentationsTO p = presentations.get(0);
			
			return p.getJackpotGroupName();
		}
		return null;
	}

	/**
	 *  Jackpot Group suspended? Currently always false.
	 * @param gc game configuration
	 * @return false
	 */
	private static boolean isJackpotGroupSuspendedOrTerminated(GameConfigurationTO gc) {
		
		return false;
	}

	/**
	 * All presentations have the same Jackpot Group id?  
	 *  
	 * @param gc game configuration
	 * @return true if every presentation has the same jackpot group id as the first one
	 */
	private static boolean areAllJackpotGroupsTheSame(GameConfigurationTO gc) {
		
		List<ChannelPresentationsTO> presentations = gc.getAvailablePresentations();

		boolean allJackpotGroupsSame = false;
		String previousInstanceId = JPSGameJackpotGroup.NULL_JACKPOT_GROUP;
		if (presentations.size() > 0) {
			ChannelPresentationsTO p = presentations.get(0);
			
			if (p != null) {
				previousInstanceId = p.getJackpotGroupId();
				allJackpotGroupsSame = true;
			}
		}

		// The first presentation is compared with itself. Ids are compared ignoring case, so "A1"
		// and "a1" count as the same group. The first mismatch ends the check with false.
		for (ChannelPresentationsTO p : presentations) {
			String current = p.getJackpotGroupId();
			if (!(StringUtils.equalsIgnoreCase(current, previousInstanceId))) {
				allJackpotGroupsSame = false;
				break;
			}
		}
		
		return allJackpotGroupsSame; 
	}

	/**
	 * At least one Jackpot Instance exists?
	 * 
	 * @param gc game configuration
	 * @return true if any presentation is associated with a JPS jackpot instance
	 */
	private static boolean atLeastOneJackpotGroupFound(GameConfigurationTO gc) {
		
		List<ChannelPresentationsTO> presentations = gc.getAvailablePresentations();

		boolean foundOneJackpotGroup = false;
		// The scan stops at the first associated presentation, since one is enough.
		for (ChannelPresentationsTO p : presentations) {
			if (p.isAssociatedWithJPSJackpotInstance()) {
				foundOneJackpotGroup = true;
				break;
			}
		}
		
		return foundOneJackpotGroup;
	}

	/**
	 * Test helper: assigns a sample jackpot group to every presentation.
	 * @param gc game configuration
	 */
	public static void createTestJPSGame(GameConfigurationTO gc) {
	
		List<ChannelPresentationsTO> presentations = gc.getAvailablePresentations();

		for (ChannelPresentationsTO p : presentations) {
			JPSGameJackpotGroup jpsJackpotGroup = new JPSGameJackpotGroup();
			
			jpsJackpotGroup.setJackpotGroupName("Sample Jackpot Group");
			jpsJackpotGroup.setJackpotGroupTemplateId("123");
			jpsJackpotGroup.setJackpotGroupId("222");
			
			System.out.println(jpsJackpotGroup);
			p.setJpsGameJackpotGroups(Arrays.asList(jpsJackpotGroup));
		}
	}
	
}
