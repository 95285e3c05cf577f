/*
 * Defines the app's dependency-injection component tree as nested Dagger types, with SingletonC as
 * the root. Each ...CBuilderModule declares one subcomponent and binds that subcomponent's builder
 * to a Hilt builder interface, so a child becomes reachable only when a parent installs its
 * module. Tracing those installs gives the tree: SingletonC holds ActivityRetainedC and ServiceC,
 * ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds FragmentC and ViewC, and
 * FragmentC holds ViewWithFragmentC. ViewModel support is split between two components:
 * ActivityRetainedC collects each ViewModel's class-name key, while ViewModelC maps those same
 * names to ViewModel instances.
 */
package com.evvavik.bbt_evvavik;


import com.evvavik.bbt_evvavik.di.AppModule;
import com.evvavik.bbt_evvavik.feature_node.presentation.delete.basal.BasalDeleteScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.history.basal.BasalHistoryScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area.choose_device_dialog.ChooseDeviceDialogViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.pacifier.PacifierViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.basal.BasalRecordScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.record.pacifier.PacifierRecordScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.ResultScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.result.basal.BasalResultScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.basal.BasalSaveScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.save.pacifier.PacifierSaveScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageDownloadScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.ChinaLanguageViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.LanguageScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.other_languages.OthersLanguageScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.splash.SplashScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.transfer.TransferScreenViewModel_HiltModules;
import com.evvavik.bbt_evvavik.feature_node.presentation.trend.basal.BasalTrendScreenViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
 * Holds no state and only groups the nested components and modules under one outer name.
 */
public final class BbtApp_HiltComponents {
  /**
   * The constructor is private and empty, so the holder class cannot be instantiated from outside.
   */
  private BbtApp_HiltComponents() {
  }

  /**
   * Declares ViewModelC as a child of any component that installs this module. ActivityRetainedC
   * installs it, so ViewModelC hangs under the retained component rather than under an activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes Dagger's ViewModelC builder as a ViewModelComponentBuilder, so the ViewModel factory
     * code can request a new ViewModelC without naming this class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule adds one entry to a string-keyed ViewModel map, keyed by the ViewModel's
   * fully qualified class name, as MainActivityViewModel_HiltModules shows. HiltViewModelFactory
   * reads this map through ViewModelFactoriesEntryPoint. This list and the KeyModule list in
   * ActivityRetainedC name the same twenty ViewModels, and a new ViewModel needs an entry in both.
   */
  @Subcomponent(
      modules = {
          BasalDeleteScreenViewModel_HiltModules.BindsModule.class,
          BasalHistoryScreenViewModel_HiltModules.BindsModule.class,
          BasalRecordScreenViewModel_HiltModules.BindsModule.class,
          BasalResultScreenViewModel_HiltModules.BindsModule.class,
          BasalSaveScreenViewModel_HiltModules.BindsModule.class,
          BasalTrendScreenViewModel_HiltModules.BindsModule.class,
          ChinaLanguageDownloadScreenViewModel_HiltModules.BindsModule.class,
          ChinaLanguageScreenViewModel_HiltModules.BindsModule.class,
          ChinaLanguageViewModel_HiltModules.BindsModule.class,
          ChooseDeviceDialogViewModel_HiltModules.BindsModule.class,
          LanguageScreenViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainScreenViewModel_HiltModules.BindsModule.class,
          OthersLanguageScreenViewModel_HiltModules.BindsModule.class,
          PacifierRecordScreenViewModel_HiltModules.BindsModule.class,
          PacifierSaveScreenViewModel_HiltModules.BindsModule.class,
          PacifierViewModel_HiltModules.BindsModule.class,
          ResultScreenViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          TransferScreenViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Declares no methods of its own, so its setters and build call all come from the inherited
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          BasalDeleteScreenViewModel_HiltModules.KeyModule.class,
          BasalHistoryScreenViewModel_HiltModules.KeyModule.class,
          BasalRecordScreenViewModel_HiltModules.KeyModule.class,
          BasalResultScreenViewModel_HiltModules.KeyModule.class,
          BasalSaveScreenViewModel_HiltModules.KeyModule.class,
          BasalTrendScreenViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChinaLanguageDownloadScreenViewModel_HiltModules.KeyModule.class,
          ChinaLanguageScreenViewModel_HiltModules.KeyModule.class,
          ChinaLanguageViewModel_HiltModules.KeyModule.class,
          ChooseDeviceDialogViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LanguageScreenViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainScreenViewModel_HiltModules.KeyModule.class,
          OthersLanguageScreenViewModel_HiltModules.KeyModule.class,
          PacifierRecordScreenViewModel_HiltModules.KeyModule.class,
          PacifierSaveScreenViewModel_HiltModules.KeyModule.class,
          PacifierViewModel_HiltModules.KeyModule.class,
          ResultScreenViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          TransferScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the builder entry point that SingletonC implements, which is how a retained
    // component is created from the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Publishes the builder under the Hilt type that the retained-component manager requests.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, so each service component is a direct child of the root and
   * sees no activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager obtain the builder through the entry point that SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ServiceC installs no modules of its own, so it sees only the bindings it inherits from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements BbtApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A leaf of the tree: it installs no builder modules, so no component is ever created below a
   * view that belongs to a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs ViewWithFragmentCBuilderModule, so views inside a fragment get a child of the
   * fragment component. FragmentEntryPoint exposes the default ViewModel factories for fragments.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained by FragmentComponentManager through the builder entry point that ActivityC
    // implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ActivityC installs this module, which makes every fragment component a child of an activity
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, so views tied to a fragment can see fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so plain views get a child of the activity component and have
   * no access to fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A leaf with no modules of its own, so a ViewC sees only the bindings it inherits from its
   * activity.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Sits under ActivityRetainedC, so each ActivityC can use retained-scoped and singleton
   * bindings. It builds fragment and view children, supplies the default ViewModel factories for
   * activities, and through MainActivity_GeneratedInjector performs field injection on
   * MainActivity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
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
   * ActivityRetainedC installs this module, which places activity components under the retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager fetch the builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
