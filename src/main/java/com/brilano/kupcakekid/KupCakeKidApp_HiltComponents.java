/*
 * Declares the Dagger component tree that Hilt uses for this app: a singleton root, an
 * activity-retained child, and below it activity, view model, fragment, view and service
 * components. Each small builder module names one subcomponent and binds its Builder to the
 * matching Hilt builder interface, which is how a parent hands out builders for its children. The
 * injector interfaces that a component implements decide which app classes it can inject, so an
 * injectable activity or fragment must appear in the right component's list. View model keys sit
 * in the activity-retained component, and the matching view model bindings sit in the view model
 * component.
 */
package com.brilano.kupcakekid;

import com.brilano.kupcakekid.ui.MainActivityViewModel_HiltModules;
import com.brilano.kupcakekid.ui.MainActivity_GeneratedInjector;
import com.brilano.kupcakekid.ui.account.aboutapp.AboutAppFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.account.aboutapp.AboutAppViewModel_HiltModules;
import com.brilano.kupcakekid.ui.account.backgrounds.SwitchBackgroundFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.account.backgrounds.SwitchBackgroundViewModel_HiltModules;
import com.brilano.kupcakekid.ui.account.blackjack.BlackjackFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.account.blackjack.BlackjackViewModel_HiltModules;
import com.brilano.kupcakekid.ui.asteroids.AsteroidsFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.onboarding.OnboadringMoveSnakeUpDownFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.onboarding.OnboardingMoveSnakeLeftRightFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.onboarding.OnboardingStartGameFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.onboarding.OnboardingViewPagerFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.onboarding.OnboardingViewPagerViewModel_HiltModules;
import com.brilano.kupcakekid.ui.random.RandomGameFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.random.RandomGameViewModel_HiltModules;
import com.brilano.kupcakekid.ui.tetris.TetrisFragment_GeneratedInjector;
import com.brilano.kupcakekid.ui.tetris.logic.GameViewModel_HiltModules;
import com.brilano.kupcakekid.ui.wordpop.WordPopFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types, whose annotations Dagger reads; the private
 * constructor keeps the outer class from being instantiated, and it carries no state.
 */
public final class KupCakeKidApp_HiltComponents {
  private KupCakeKidApp_HiltComponents() {
  }

  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(KupCakeKidApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, so each ViewWithFragmentC is a child of a fragment component, reached
   * through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(KupCakeKidApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain view components hang off an activity rather than a fragment;
   * ActivityC exposes the builder through ViewComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(KupCakeKidApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in SingletonC, which exposes this builder through the
   * ActivityRetainedComponentBuilderEntryPoint it implements; this is the first step on the path
   * from the application down to an activity.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(KupCakeKidApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every view model component is created beneath a retained
   * component and can reach the bindings that outlive activity recreation.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(KupCakeKidApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC: an activity component is built from the retained one, so an
   * activity recreated on rotation gets a fresh ActivityC under the same parent.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(KupCakeKidApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of the hosting activity's
   * component and see its bindings.
   */
  @Module(
      subcomponents = KupCakeKidApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(KupCakeKidApp_HiltComponents.FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KupCakeKidApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          KupCakeKidApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements KupCakeKidApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AboutAppViewModel_HiltModules.KeyModule.class,
          BlackjackViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          OnboardingViewPagerViewModel_HiltModules.KeyModule.class,
          RandomGameViewModel_HiltModules.KeyModule.class,
          SwitchBackgroundViewModel_HiltModules.KeyModule.class,
          KupCakeKidApp_HiltComponents.ActivityCBuilderModule.class,
          KupCakeKidApp_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reaches Hilt as an ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each view model plus Hilt's view model factory module; the
   * ViewModelFactoriesEntryPoint lets that factory read the resulting bindings.
   */
  @Subcomponent(
      modules = {
          AboutAppViewModel_HiltModules.BindsModule.class,
          BlackjackViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          OnboardingViewPagerViewModel_HiltModules.BindsModule.class,
          RandomGameViewModel_HiltModules.BindsModule.class,
          SwitchBackgroundViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. MainActivity_GeneratedInjector makes MainActivity injectable, the
   * view model factory entry points serve view model lookups from the activity, and the two
   * builder entry points let the activity's fragments and views obtain FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          KupCakeKidApp_HiltComponents.FragmentCBuilderModule.class,
          KupCakeKidApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Each fragment injector interface adds an inject method for one fragment
   * class, so a new injectable fragment needs its injector added here, and FragmentEntryPoint
   * gives fragments the default view model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutAppFragment_GeneratedInjector,
      SwitchBackgroundFragment_GeneratedInjector,
      BlackjackFragment_GeneratedInjector,
      AsteroidsFragment_GeneratedInjector,
      OnboadringMoveSnakeUpDownFragment_GeneratedInjector,
      OnboardingMoveSnakeLeftRightFragment_GeneratedInjector,
      OnboardingStartGameFragment_GeneratedInjector,
      OnboardingViewPagerFragment_GeneratedInjector,
      RandomGameFragment_GeneratedInjector,
      TetrisFragment_GeneratedInjector,
      WordPopFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity; it installs no modules, so it
   * sees only bindings inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created inside a fragment; like ViewC it installs no modules of
   * its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; it declares no injector interfaces, so it offers no
   * members-injection methods of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
