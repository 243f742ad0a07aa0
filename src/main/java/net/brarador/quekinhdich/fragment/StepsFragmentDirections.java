/*
 * Gives the navigation action from the steps screen to the result screen; it carries no arguments
 * and the class has no instances.
 */
package net.brarador.quekinhdich.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import net.brarador.quekinhdich.R;

public class StepsFragmentDirections {
  private StepsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionStepsFragmentToResultFragment() {
    return new ActionOnlyNavDirections(R.id.action_stepsFragment_to_resultFragment);
  }
}
