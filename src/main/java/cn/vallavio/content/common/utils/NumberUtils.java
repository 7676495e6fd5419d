/*
 * Adds randomNumInRange, which returns a random int from rangeMin to rangeMax inclusive, such as 3
 * to 5; equal or reversed bounds return 0.
 */
package cn.vallavio.content.common.utils;

import java.util.Random;

public class NumberUtils extends org.apache.commons.lang3.math.NumberUtils {


	public static int randomNumInRange(int rangeMin, int rangeMax) {
		if (rangeMax > rangeMin) {
			Random random = new Random();
			return random.nextInt(rangeMax - rangeMin + 1) + rangeMin;
		}
		return 0;
	}
}
