/*
 * Wraps the start-to-steps action id in a NavDirections object with no arguments, giving callers a
 * typed alternative to the raw id. The private constructor limits the class to its static factory.
 */
package net.brarador.quekinhdich.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.brarador.quekinhdich.R;

public class StartFragmentDirections {
  private StartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStartFragmentToStepsFragment() {
    return new ActionOnlyNavDirections(R.id.action_startFragment_to_stepsFragment);
  }
}
