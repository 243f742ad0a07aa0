/*
 * Builds navigation directions, with no arguments, for the two actions that leave the home screen;
 * each one wraps only its action id.
 */
package net.brarador.quekinhdich.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.brarador.quekinhdich.R;

public class HomeFragmentDirections {
	/**
	 * The private constructor leaves only the static factories for use.
	 */
	private HomeFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionHomeFragmentToStartFragment() {
		return new ActionOnlyNavDirections(R.id.action_homeFragment_to_startFragment);
	}

	@NonNull
	public static NavDirections actionHomeFragmentToSettingsFragment() {
		return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment);
	}
}
