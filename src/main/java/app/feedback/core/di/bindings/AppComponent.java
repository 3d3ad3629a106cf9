/*
 * Builds the app's object graph by hand for dagger.android. The constructor creates every provider
 * once, in dependency order. The nested injectors later pull from those providers to fill
 * presenter and layout fields on screens. Shared infrastructure (context, HTTP client,
 * preferences, API header, database and eight repositories) sits behind DoubleCheck, so one
 * instance of each serves the whole component. getDispatchingAndroidInjector maps each activity,
 * fragment and dialog class to an injector provider, and every activity injector installs such a
 * dispatcher into its activity before setting its presenter. Per screen, a factory pairs the
 * instance with a new module object; the injector then builds an interactor from the shared
 * providers, a presenter around it, and, for list screens, fresh layout managers.
 */
package app.feedback.core.di.bindings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minevan.my_feedback.data.database.AppDatabase;
import com.minevan.my_feedback.ui.add_category.view.AddCategoryActivity;
import com.minevan.my_feedback.ui.add_item.view.AddItemActivity;
import com.minevan.my_feedback.ui.ads.view.AdsActivity;
import com.minevan.my_feedback.ui.ai_pos.view.PosActivity;
import com.minevan.my_feedback.ui.calender.view.CalenderActivity;
import com.minevan.my_feedback.ui.category_details.view.CategoryDetailsActivity;
import com.minevan.my_feedback.ui.login.view.LoginActivity;
import com.minevan.my_feedback.ui.new_transaction.view.NewTransactionActivity;
import com.minevan.my_feedback.ui.note.view.NoteActivity;
import com.minevan.my_feedback.ui.other.view.OtherActivity;
import com.minevan.my_feedback.ui.pdf.view.PDFCreatorActivity;
import com.minevan.my_feedback.ui.settings.view.SettingsActivity;
import com.minevan.my_feedback.ui.shop_info.view.ShopInfoActivity;
import com.minevan.my_feedback.ui.splash.view.SplashActivity;
import com.minevan.my_feedback.ui.stock.view.StockActivity;
import com.minevan.my_feedback.ui.transaction_details.view.TransactionDetailsActivity;
import com.minevan.my_feedback.ui.transaction_list.view.TransactionListActivity;
import com.minevan.my_feedback.ui.update_transaction.view.UpdateTransactionActivity;
import com.minevan.my_feedback.ui.utility_bill.view.UtilityBillActivity;

import app.di.apiheader.ApiHeader;
import app.di.apiheader.ApiHeaderSourceProvider;
import app.di.apiheader.ApiHeaderSourceImpl;
import app.di.apiheader.ApiHeaderProvider;
import app.di.apiheader.ApiHeaderImpl;
import app.data.prefs.Preferences;
import app.data.prefs.SharedPrefsStore;
import app.data.prefs.SharedPrefsStoreProvider;
import app.user.dao.UserRepository;
import app.item.db.ItemDetailsRepository;
import app.billdetails.dao.BillDetailsRepository;
import app.billitems.dao.BillItemRepository;
import app.image.picker.ImagePickerUtils;
import app.category.db.CategoryDetailsRepository;
import app.sales.data.SalesRepository;
import app.data.transaction.TransactionRepository;
import app.di.provider.ApiHelperFactory;
import app.di.provider.AppApiKeysFactory;
import app.di.provider.AppDatabaseFactory;
import app.di.provider.AppModule;
import app.di.provider.AppPreferenceHelperFactory;
import app.di.provider.ApplicationFactory;
import app.di.provider.CalligraphyInterceptorFactory;
import app.di.provider.UserRepositoryFactory;
import app.di.provider.UserDataRepositoryFactory;
import app.di.provider.ItemDetailsRepositoryFactory;
import app.di.provider.CategoryDetailsRepositoryFactory;
import app.di.provider.OkHttpClientFactory;
import app.di.provider.PackageNameFactory;
import app.feedback.core.di.module.PrefFileNameFactory;
import app.di.provider.PreferenceKeyFactory;
import app.di.provider.BillDetailsRepositoryFactory;
import app.di.provider.TransactionRepositoryFactory;
import app.di.provider.SalesRepositoryFactory;
import app.di.provider.BillItemRepositoryFactory;
import app.di.provider.UuidFactory;
import app.di.provider.VersionNameFactory;
import app.category.AddCategoryModule;
import app.category.contract.AddCategoryPresenter;
import app.feedback.core.ui.additem.AddItemModule;
import app.additem.model.AddItemRepository;
import app.add_item.presenter.AddItemPresenter;
import app.feedback.core.ui.ads.AdsModule;
import app.feedback.core.ui.ads.interactor.AdsInteractor;
import app.feedback.core.ui.ads.presenter.AdsPresenter;
import app.feedback.core.ui.bill.BillModule;
import app.bill.presenter2.BillDialogInteractorImpl;
import app.bill.contract.BillDialogPresenter;
import app.bill.dialog.BillDialog;
import app.feedback.core.ui.calender.CalenderModule;
import app.profile.interactor.ProfileInteractor;
import app.calendar.presenter.CalendarPresenter;
import app.category2.CategoryDetailsModule;
import app.category.interactor2.CategoryDetailsInteractor;
import app.category.presenter2.CategoryDetailsPresenter;
import app.picker.PickerModule;
import app.picker.model.PickerRepository;
import app.additem.presenter.AddItemPresenterImpl;
import app.add_item.view.AddItemDialog;
import app.login.LoginModule;
import app.login.interactor.LoginInteractor;
import app.login.presenter.LoginPresenterImpl;
import app.signup.SignupModule;
import app.user.feature.interactor.UserInteractorImpl;
import app.signup.presenter.SignupPresenterImpl;
import app.login.ui.LoginFragment;
import app.user.feature.UserFeatureContract;
import app.signup.interactor.SignupInteractor;
import app.signup.presenter2.SignupFragmentPresenter;
import app.signup.view.SignupFragment;
import app.api.feature.ApiFeatureContract;
import app.api.feature.interactor.ApiInteractorImpl;
import app.api.feature.presenter.ApiPresenterImpl;
import app.transaction.feature.TransactionFeatureContract;
import app.transaction.feature.interactor.TransactionInteractorImpl;
import app.transaction.cash.view.NewCashFragment;
import app.usertransaction.feature.UserTransactionFeatureContract;
import app.usertransaction.feature.interactor.UserTransactionInteractorImpl;
import app.due.presenter.NewDuePresenter;
import app.transaction.newdue.NewDueFragment;
import app.feedback.core.ui.note.NoteModule;
import app.feedback.core.ui.note.interactor.NoteInteractor;
import app.feedback.core.ui.note.presenter.NotePresenter;
import app.reports.OtherModule;
import app.feedback.core.ui.other.interactor.OtherInteractor;
import app.feedback.core.ui.other.presenter.OtherPresenter;
import app.ui.PdfCreatorModule;
import app.pdf.presenter.PDFCreatorPresenter;
import app.bill.PosModule;
import app.bill.interactor.BillInteractorImpl;
import app.bill.presenter3.PosPresenter;
import app.billing.MainModule;
import app.main.interactor.MainInteractor;
import app.main.presenter.MainPresenterImpl;
import app.feedback.core.ui.settings.view.pages.home.HomeModule;
import app.home.interactor.HomeInteractor;
import app.home.presenter.HomePresenter;
import app.dashboard.ui.HomeFragment;
import app.home.adapter.HomeAdapter;
import app.me.MeModule;
import app.me.interactor.LanguageInteractorImpl;
import app.me.presenter.LanguagePresenterImpl;
import app.me.view.MeFragment;
import app.feedback.mvp.FeedbackModule;
import app.feedback.mvp.interactor.FeedbackInteractor;
import app.feedback.mvp.presenter.FeedbackPresenter;
import app.feedback.tips.ui.TipsFragment;
import app.shopinfo.ShopInfoModule;
import app.shopinfo.interactor.ShopInfoInteractor;
import app.shopinfo.presenter.ShopInfoPresenter;
import app.language.LanguageModule;
import app.language.interactor.LanguageInteractor;
import app.language.presenter.LanguagePresenter;
import app.category3.StockModule;
import app.category.interactor.CategoryInteractor;
import app.category.presenter3.StockPresenter;
import app.util.TransactionDetailsModule;
import app.feedback.core.ui.transactiondetails.view.pages.duedetails.DueDetailsModule;
import app.feedback.core.ui.transactiondetails.view.pages.duedetails.interactor.DueDetailsInteractor;
import app.due.presenter2.DueDetailsPresenter;
import app.due.view.DueDetailsFragment;
import dashboard.due.DueDetailsAdapter;
import app.payment.details.PaymentDetailsHolder;
import app.payment.details.interactor.PaymentDetailsInteractor;
import app.payment.details.presenter.PaymentDetailsFragmentPresenter;
import app.payment.details.view.PaymentDetailsFragment;
import app.payment.details.view.adapter.PaymentDetailsAdapter;
import app.cash.CashHolder;
import app.cash.interactor.CashInteractor;
import app.cash.presenter.CashPresenter;
import app.cash.transactions.CashTransactionsHolder;
import app.cash.transactions.interactor.CashTransactionInteractor;
import app.cash.transactions.presenter.CashPaymentPresenter;
import app.cash.transactions.view.CashPaymentFragment;
import app.cash.transactions.view.adapter.CashTransactionAdapter;
import app.due.DueModule;
import app.due.loader.DueListPresenter;
import app.due.presenter3.DueInteractor;
import app.due.view2.DueFragment;
import app.due.view.adapter.DueAdapter;
import app.updatetransaction.UpdateTransactionContract;
import app.updatetransaction.interactor.UpdateTransactionInteractorImpl;
import app.transaction.update.presenter.UpdateTransactionPresenterImpl;
import app.telsano.TelsaNoContract;
import app.telsano.interactor.TelsaNoInteractorImpl;
import app.telsano.presenter.TelsaNoPresenterImpl;
import app.feedback.model.UtilConstants;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.di.bindings.*;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Holds its providers in public, non-final fields. The nested injectors are inner classes and read
 * these fields each time inject runs, so a field reassigned after construction changes what later
 * injections receive. The factories wired in the constructor, by contrast, keep whatever provider
 * reference they were given at that moment.
 */
public final class AppComponent {
  /**
   * Passed to every infrastructure factory in the constructor. It is also passed again, on every
   * inject call, to ImagePickerUtils, which supplies the scheduler value and the
   * CompositeDisposable that each presenter is built with.
   */
  public final AppModule appModule;
  /**
   * Activity injector providers, one per activity class keyed in getDispatchingAndroidInjector.
   * Each one is built with a reference to this component.
   */
  public Provider<Object> splashActivityInjector;
  public Provider<Object> settingsActivityInjector;
  public Provider<Object> posActivityInjector;
  public Provider<Object> stockActivityInjector;
  public Provider<Object> categoryDetailsActivityInjector;
  public Provider<Object> addCategoryActivityInjector;
  public Provider<Object> otherActivityInjector;
  public Provider<Object> adsActivityInjector;
  public Provider<Object> addItemActivityInjector;
  public Provider<Object> pdfCreatorActivityInjector;
  public Provider<Object> shopInfoActivityInjector;
  public Provider<Object> utilityBillActivityInjector;
  public Provider<Object> transactionListActivityInjector;
  public Provider<Object> newTransactionActivityInjector;
  public Provider<Object> transactionDetailsActivityInjector;
  public Provider<Object> noteActivityInjector;
  public Provider<Object> calenderActivityInjector;
  public Provider<Object> loginActivityInjector;
  public Provider<Object> updateTransactionActivityInjector;
  /**
   * Fragment and dialog injector providers, each named after the screen it serves; the
   * put calls in getDispatchingAndroidInjector decide which class each one injects.
   */
  public Provider<Object> paymentDetailsFragmentInjector;
  public Provider<Object> loginFragmentInjector;
  public Provider<Object> signupFragmentInjector;
  public Provider<Object> dueDetailsFragmentInjector;
  public Provider<Object> tipsFragmentInjector;
  public Provider<Object> newCashFragmentInjector;
  public Provider<Object> newDueFragmentInjector;
  public Provider<Object> cashPaymentFragmentInjector;
  public Provider<Object> dueFragmentInjector;
  public Provider<Object> meFragmentInjector;
  public Provider<Object> homeFragmentInjector;
  public Provider<Object> addItemDialogInjector;
  public Provider<Object> billDialogInjector;
  public Provider<io.github.inflationx.viewpump.ViewPump> viewPumpProvider;
  /**
   * Returns the Application given to the constructor on every get(). It is the root of the context
   * chain, and every factory that needs a Context depends on it through contextProvider.
   */
  public Provider<Application> applicationProvider;
  public Provider<Context> contextProvider;
  public Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  public Provider<String> preferenceNameProvider;
  public Provider<SharedPrefsStore> sharedPrefsStoreProvider;
  /**
   * Every injector calls get() on this first. Being scoped, it gives all screens one shared
   * Preferences object for the component's lifetime.
   */
  public Provider<Preferences> preferencesProvider;
  public Provider<String> appKeyProvider;
  public Provider<String> packageNameProvider;
  public Provider<String> uuidProvider;
  public Provider<String> versionNameProvider;
  public Provider<ApiHeaderSourceImpl.ApiHeaderSource> appKeysProvider;
  public Provider<ApiHeaderSourceImpl> apiHeaderSourceProvider;
  public Provider<ApiHeaderImpl> apiHeaderImplProvider;
  /**
   * Read by every injector right after preferencesProvider. It is scoped, so all presenters end up
   * sharing a single ApiHeader.
   */
  public Provider<ApiHeader> apiHeaderProvider;
  /**
   * Scoped, so there is one AppDatabase per component, and every repository provider below is
   * built from this same provider.
   */
  public Provider<AppDatabase> databaseProvider;
  /**
   * Repository providers. Each injector fetches only the ones its interactor constructor takes, so
   * a screen that needs none, such as the home fragment, never forces the database to be built
   * through its own injection.
   */
  public Provider<BillDetailsRepository> billDetailsRepositoryProvider;
  public Provider<BillItemRepository> billItemRepositoryProvider;
  public Provider<ItemDetailsRepository> itemDetailsRepositoryProvider;
  public Provider<CategoryDetailsRepository> categoryDetailsRepositoryProvider;
  public Provider<SalesRepository> salesRepositoryProvider;
  public Provider<UserRepository> userRepositoryProvider;
  public Provider<TransactionRepository> transactionRepositoryProvider;
  /**
   * A different type from the app.user.dao.UserRepository in userRepositoryProvider, though both
   * come from the same database provider. Of the injectors shown, only SignupFragmentInjector
   * reads this one.
   */
  public Provider<app.data.user.UserRepository> userDataRepositoryProvider;

  /**
   * Must finish before any injector runs, because the injectors dereference these provider fields
   * and the fields stay null until they are assigned here. The application argument becomes the
   * fixed value behind applicationProvider.
   */
  public AppComponent(AppModule appModule,
                      Application application,
                      SplashActivityInjectorProvider marker) {

    this.appModule = appModule;

    // Bindings
    splashActivityInjector = new SplashActivityInjectorProvider(this);
    settingsActivityInjector = new SettingsActivityInjectorProvider(this);
    posActivityInjector = new PosActivityInjectorProvider(this);
    stockActivityInjector = new StockActivityInjectorProvider(this);
    categoryDetailsActivityInjector = new CategoryDetailsActivityInjectorProvider(this);
    addCategoryActivityInjector = new AddCategoryActivityInjectorProvider(this);
    otherActivityInjector = new OtherActivityInjectorProvider(this);
    adsActivityInjector = new AdsActivityInjectorProvider(this);
    addItemActivityInjector = new AddItemActivityInjectorProvider(this);
    pdfCreatorActivityInjector = new PdfCreatorActivityInjectorProvider(this);
    shopInfoActivityInjector = new ShopInfoActivityInjectorProvider(this);
    utilityBillActivityInjector = new UtilityBillActivityInjectorProvider(this);
    transactionListActivityInjector = new TransactionListActivityInjectorProvider(this);
    newTransactionActivityInjector = new NewTransactionActivityInjectorProvider(this);
    transactionDetailsActivityInjector = new TransactionDetailsActivityInjectorProvider(this);
    noteActivityInjector = new NoteActivityInjectorProvider(this);
    calenderActivityInjector = new CalenderActivityInjectorProvider(this);
    loginActivityInjector = new LoginActivityInjectorProvider(this);
    updateTransactionActivityInjector = new UpdateTransactionActivityInjectorProvider(this);
    // Fragment and dialog injectors. Keep this list and the put calls in step.
    paymentDetailsFragmentInjector = new PaymentDetailsFragmentInjectorProvider(this);
    loginFragmentInjector = new LoginFragmentInjectorProvider(this);
    signupFragmentInjector = new SignupFragmentInjectorProvider(this);
    dueDetailsFragmentInjector = new DueDetailsFragmentInjectorProvider(this);
    tipsFragmentInjector = new TipsFragmentInjectorProvider(this);
    newCashFragmentInjector = new NewCashFragmentInjectorProvider(this);
    newDueFragmentInjector = new NewDueFragmentInjectorProvider(this);
    cashPaymentFragmentInjector = new CashPaymentFragmentInjectorProvider(this);
    dueFragmentInjector = new DueFragmentInjectorProvider(this);
    meFragmentInjector = new MeFragmentInjectorProvider(this);
    homeFragmentInjector = new HomeFragmentInjectorProvider(this);
    addItemDialogInjector = new AddItemDialogInjectorProvider(this);
    billDialogInjector = new BillDialogInjectorProvider(this);

    // Depends only on appModule, so its place in this sequence is free. DoubleCheck keeps the
    // first ViewPump built and returns it on every later get().
    viewPumpProvider = DoubleCheck.provider(new CalligraphyInterceptorFactory(appModule));
    // InstanceFactory hands back this exact Application object on every get(), so it needs no
    // DoubleCheck wrapper.
    applicationProvider = InstanceFactory.create(application);
    // Must be assigned before okHttpClientProvider, sharedPrefsStoreProvider, appKeyProvider and
    // databaseProvider. Their factories take this field's value at construction, and would capture
    // null if it were still unset.
    contextProvider = DoubleCheck.provider(new ApplicationFactory(appModule, applicationProvider));
    // Scoped, so the first get() builds the OkHttpClient and every later get() returns that same
    // client.
    okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(appModule, contextProvider));
    // Unscoped: every get() runs PreferenceKeyFactory again. Within this component its only
    // consumer is sharedPrefsStoreProvider.
    preferenceNameProvider = new PreferenceKeyFactory(appModule);
    // Unscoped as well. Its only consumer is preferencesProvider, which is scoped, so only one
    // store reaches the shared PreferenceHelper.
    sharedPrefsStoreProvider = new SharedPrefsStoreProvider(contextProvider, preferenceNameProvider);
    preferencesProvider =
      DoubleCheck.provider(new AppPreferenceHelperFactory(appModule, sharedPrefsStoreProvider));
    // The four string providers below are unscoped, and their only consumer is appKeysProvider.
    appKeyProvider = new PrefFileNameFactory(appModule, contextProvider);
    packageNameProvider = new PackageNameFactory(appModule);
    uuidProvider = new UuidFactory(appModule);
    versionNameProvider = new VersionNameFactory(appModule);
    // Scoped, so after the first get() the stored ApiHeaderSource is returned without asking
    // AppApiKeysFactory again.
    appKeysProvider =
      DoubleCheck.provider(
        new AppApiKeysFactory(
          appModule,
          appKeyProvider,
          packageNameProvider,
          uuidProvider,
          versionNameProvider));
    // Chain ApiKeys -> ApiHeaderSourceProvider -> ApiHeader -> ApiHelper. The middle two are
    // unscoped, but their only consumer is apiHeaderProvider, which is scoped, so in practice
    // each is built once.
    apiHeaderSourceProvider = new ApiHeaderSourceProvider(appKeysProvider);
    apiHeaderImplProvider = new ApiHeaderProvider(apiHeaderSourceProvider);
    apiHeaderProvider =
      DoubleCheck.provider(new ApiHelperFactory(appModule, apiHeaderImplProvider));
    // Assigned before the eight repository providers because each of their factories receives
    // databaseProvider at construction and would otherwise hold null.
    databaseProvider = DoubleCheck.provider(new AppDatabaseFactory(appModule, contextProvider));
    // Each repository is scoped, so every screen shares one instance of it.
    billDetailsRepositoryProvider = DoubleCheck.provider(new BillDetailsRepositoryFactory(appModule, databaseProvider));
    billItemRepositoryProvider = DoubleCheck.provider(new BillItemRepositoryFactory(appModule, databaseProvider));
    itemDetailsRepositoryProvider = DoubleCheck.provider(new ItemDetailsRepositoryFactory(appModule, databaseProvider));
    categoryDetailsRepositoryProvider = DoubleCheck.provider(new CategoryDetailsRepositoryFactory(appModule, databaseProvider));
    salesRepositoryProvider = DoubleCheck.provider(new SalesRepositoryFactory(appModule, databaseProvider));
    // userRepositoryProvider and userDataRepositoryProvider use different types and factories, yet
    // both draw on the one scoped database.
    userRepositoryProvider = DoubleCheck.provider(new UserRepositoryFactory(appModule, databaseProvider));
    transactionRepositoryProvider = DoubleCheck.provider(new TransactionRepositoryFactory(appModule, databaseProvider));
    userDataRepositoryProvider = DoubleCheck.provider(new UserDataRepositoryFactory(appModule, databaseProvider));
  }

  // Injector factories keyed by the activity, fragment or dialog class they inject
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    // 32 is the exact number of put calls below: 19 activity keys and 13 fragment and dialog keys.
    // The class keys are all distinct, so no entry is overwritten; a repeated key would silently
    // replace the earlier provider.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(32);
    // The map is raw, so the compiler does not check that each value belongs to its key. Pairing a
    // class with another screen's provider would only surface at run time, when that injector
    // casts the instance.
    map.put(SplashActivity.class, splashActivityInjector);
    map.put(SettingsActivity.class, settingsActivityInjector);
    map.put(PosActivity.class, posActivityInjector);
    map.put(StockActivity.class, stockActivityInjector);
    map.put(CategoryDetailsActivity.class, categoryDetailsActivityInjector);
    map.put(AddCategoryActivity.class, addCategoryActivityInjector);
    map.put(OtherActivity.class, otherActivityInjector);
    map.put(AdsActivity.class, adsActivityInjector);
    map.put(AddItemActivity.class, addItemActivityInjector);
    map.put(PDFCreatorActivity.class, pdfCreatorActivityInjector);
    map.put(ShopInfoActivity.class, shopInfoActivityInjector);
    map.put(UtilityBillActivity.class, utilityBillActivityInjector);
    map.put(TransactionListActivity.class, transactionListActivityInjector);
    map.put(NewTransactionActivity.class, newTransactionActivityInjector);
    map.put(TransactionDetailsActivity.class, transactionDetailsActivityInjector);
    map.put(NoteActivity.class, noteActivityInjector);
    map.put(CalenderActivity.class, calenderActivityInjector);
    map.put(LoginActivity.class, loginActivityInjector);
    map.put(UpdateTransactionActivity.class, updateTransactionActivityInjector);
    // From here on the keys are fragments and dialogs.
    map.put(PaymentDetailsFragment.class, paymentDetailsFragmentInjector);
    map.put(LoginFragment.class, loginFragmentInjector);
    map.put(SignupFragment.class, signupFragmentInjector);
    map.put(DueDetailsFragment.class, dueDetailsFragmentInjector);
    map.put(TipsFragment.class, tipsFragmentInjector);
    map.put(NewCashFragment.class, newCashFragmentInjector);
    map.put(NewDueFragment.class, newDueFragmentInjector);
    map.put(CashPaymentFragment.class, cashPaymentFragmentInjector);
    map.put(DueFragment.class, dueFragmentInjector);
    map.put(MeFragment.class, meFragmentInjector);
    map.put(HomeFragment.class, homeFragmentInjector);
    map.put(AddItemDialog.class, addItemDialogInjector);
    map.put(BillDialog.class, billDialogInjector);
    // With 32 entries the map is never empty here, so the unmodifiable branch is always taken and
    // callers cannot add keys to the result.
    Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // No screen is looked up by a class-name string, so this map stays empty.
    Map stringKeyedFactories = Collections.emptyMap();
    // The dispatcher looks up a factory by the concrete class of the object handed to it. A
    // subclass of a listed screen therefore finds no entry, and injecting it fails rather than
    // falling back to the parent's injector.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
  }

  /**
   * Injects BillDialog. Its interactor uses the bill item, bill details and sales repositories. The
   * dialog also gets a vertical list manager and a two-column grid for payments. As a non-static
   * inner class it reads the component's provider fields when inject runs, not when the injector
   * is created.
   */
  public final class BillDialogInjector implements AndroidInjector {
    /**
     * The module object from the factory. In inject it is only null-checked before each provision
     * step.
     */
    public final BillModule module;
    /**
     * The dialog the factory was created for. Its getContext() supplies the context for both
     * layout managers.
     */
    public final BillDialog seedInstance;

    public BillDialogInjector(BillModule module, BillDialog seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the dispatcher hands over anything but a BillDialog.
      BillDialog dialog = (BillDialog) instance;
      BillModule presenterModule = module;
      // Both helpers come from scoped providers, so this dialog shares them with every other
      // screen in the component.
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      BillItemRepository billItemRepository = billItemRepositoryProvider.get();
      BillDetailsRepository billDetailsRepository = billDetailsRepositoryProvider.get();
      SalesRepository salesRepository = salesRepositoryProvider.get();
      // The argument order is bill item, bill details, then sales, matching the
      // BillDialogInteractorImpl constructor. The PDF injector passes the same three repositories
      // in the same order.
      BillDialogInteractorImpl interactor = new BillDialogInteractorImpl(
          preferenceHelper, apiHelper, billItemRepository, billDetailsRepository, salesRepository);
      // Throws NullPointerException only if the injector was built with a null module; the factory
      // always passes a new BillModule. The repositories above are fetched before this check, so
      // even a failing injection creates those scoped singletons first.
      Objects.requireNonNull(presenterModule);
      // This check cannot fail, since the interactor comes straight from new. The string only
      // labels the exception message.
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // Called on every inject rather than through a component provider, so nothing in this class
      // caches the result between screens.
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      // The presenter takes the interactor, the scheduler value and the disposable container in
      // that order, the same shape every injector in this class uses.
      BillDialogPresenter presenter = new BillDialogPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Writes straight into the dialog's field, so presenter must stay accessible from this
      // package and must not be final in BillDialog.
      dialog.presenter = presenter;
      BillModule listModule = module;
      Fragment listHost = seedInstance;
      Objects.requireNonNull(listModule);
      Intrinsics.checkNotNullParameter(listHost, "dialog");
      listHost.getContext();
      // Orientation 1 is vertical and reverseLayout is false. The context is read from the seed
      // dialog as it stands when inject runs.
      dialog.layoutManager = new LinearLayoutManager(listHost.getContext(), 1, false);
      BillModule gridModule = module;
      Fragment gridHost = seedInstance;
      Objects.requireNonNull(gridModule);
      Intrinsics.checkNotNullParameter(gridHost, "dialog");
      Context context = gridHost.getContext();
      // A separate manager from layoutManager, because RecyclerView rejects a LayoutManager that
      // is already attached to another RecyclerView. The span count of 2 lays payment options out
      // two per row.
      dialog.glmPaymentOption = new GridLayoutManager(context, 2);
    }
  }

  /**
   * Creates one BillDialogInjector per dialog, each with a new BillModule, and makes the dialog
   * the seed used for the context lookups.
   */
  public final class BillDialogInjectorFactory implements AndroidInjector.Factory {
    public BillDialogInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      // A non-BillDialog fails this cast with ClassCastException. A null passes the cast and is
      // caught by requireNonNull on the next line.
      BillDialog dialog = (BillDialog) instance;
      Objects.requireNonNull(dialog);
      return new BillDialogInjector(new BillModule(), dialog, null);
    }
  }

  /**
   * Injects AddItemDialog. Its interactor uses the category and item repositories. The dialog gets
   * two separate horizontal list managers, one for categories and one for items. PickerModule serves only
   * as the module object that is null-checked here.
   */
  public final class AddItemDialogInjector implements AndroidInjector {
    public final PickerModule module;
    public final AddItemDialog seedInstance;

    public AddItemDialogInjector(PickerModule module, AddItemDialog seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for any instance that is not an AddItemDialog.
      AddItemDialog dialog = (AddItemDialog) instance;
      PickerModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The category repository comes before the item repository, the order PickerRepository's
      // constructor takes. AddItemActivity and CategoryDetailsActivity pass the pair in the same
      // order.
      CategoryDetailsRepository categoryDetailsRepository = categoryDetailsRepositoryProvider.get();
      ItemDetailsRepository itemDetailsRepository = itemDetailsRepositoryProvider.get();
      PickerRepository interactor =
          new PickerRepository(preferenceHelper, apiHelper, categoryDetailsRepository, itemDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      // Here AddItemPresenter wraps a PickerRepository. AddItemActivity uses AddItemPresenterImpl
      // over AddItemRepository instead, so the dialog and the activity do not share a presenter
      // type.
      AddItemPresenter presenter =
          new AddItemPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Set before the layout managers. If the context step below threw, the dialog would be left
      // with a presenter but no managers.
      dialog.presenter = presenter;
      PickerModule categoryModule = module;
      Fragment categoryHost = seedInstance;
      Objects.requireNonNull(categoryModule);
      Intrinsics.checkNotNullParameter(categoryHost, "dialog");
      categoryHost.getContext();
      // Orientation 0 is horizontal. The context comes from the seed dialog held by this injector,
      // not from the instance argument.
      dialog.layoutManager = new LinearLayoutManager(categoryHost.getContext(), 0, false);
      PickerModule itemModule = module;
      Fragment itemHost = seedInstance;
      Objects.requireNonNull(itemModule);
      Intrinsics.checkNotNullParameter(itemHost, "dialog");
      itemHost.getContext();
      // A second horizontal manager for the item list. Reusing layoutManager here would fail when
      // the second RecyclerView tried to attach it.
      dialog.llItem = new LinearLayoutManager(itemHost.getContext(), 0, false);
    }
  }

  /**
   * One injector and one PickerModule per AddItemDialog. A null instance fails at requireNonNull.
   */
  public final class AddItemDialogInjectorFactory implements AndroidInjector.Factory {
    public AddItemDialogInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      // A wrong type throws ClassCastException before the null check can run.
      AddItemDialog dialog = (AddItemDialog) instance;
      Objects.requireNonNull(dialog);
      return new AddItemDialogInjector(new PickerModule(), dialog, null);
    }
  }

  /**
   * Injects HomeFragment. Its interactor has no repository, only the preference
   * and API helpers. The fragment gets a two-column grid and a fresh HomeAdapter.
   */
  public final class HomeFragmentInjector implements AndroidInjector {
    public final HomeModule module;
    public final HomeFragment seedInstance;

    public HomeFragmentInjector(HomeModule module, HomeFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless the dispatcher passes a HomeFragment.
      HomeFragment fragment = (HomeFragment) instance;
      HomeModule presenterModule = module;
      // These are the only two dependencies this injector fetches, so injecting the home screen
      // never resolves a repository provider.
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      HomeInteractor interactor = new HomeInteractor(preferenceHelper, apiHelper);
      // Fails only for a null module. The factory always passes a new HomeModule, so in normal use
      // this check passes.
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      HomePresenter presenter = new HomePresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Assigned through the field, so HomeFragment must keep presenter non-private and non-final.
      fragment.presenter = presenter;
      HomeModule layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      Context context = host.getContext();
      // Two columns. Each HomeFragment injection builds its own grid, since one LayoutManager
      // cannot serve two RecyclerViews.
      fragment.layoutManager = new GridLayoutManager(context, 2);
      // Checks the field directly rather than a local copy; it is the same module object either
      // way.
      Objects.requireNonNull(module);
      // A new adapter on every injection, so adapter state is not shared between fragment
      // instances.
      fragment.adapter = new HomeAdapter(null, 1);
    }
  }

  /**
   * One injector per HomeFragment, each with a new HomeModule.
   */
  public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public HomeFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      HomeFragment fragment = (HomeFragment) instance;
      Objects.requireNonNull(fragment);
      return new HomeFragmentInjector(new HomeModule(), fragment, null);
    }
  }

  /**
   * Injects MeFragment. It sets the presenter and a vertical list manager only;
   * no adapter is supplied here.
   */
  public final class MeFragmentInjector implements AndroidInjector {
    public final MeModule module;
    public final MeFragment seedInstance;

    public MeFragmentInjector(MeModule module, MeFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a MeFragment.
      MeFragment fragment = (MeFragment) instance;
      MeModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // MeFragment uses LanguageInteractorImpl and LanguagePresenterImpl from the me package, not
      // the language-package classes that SplashInjector builds.
      LanguageInteractorImpl interactor = new LanguageInteractorImpl(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      LanguagePresenterImpl presenter = new LanguagePresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only non-layout field set on this fragment.
      fragment.presenter = presenter;
      MeModule layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      // Orientation 1 is vertical. The context is taken from the seed fragment while inject runs.
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
    }
  }

  /**
   * Creates one MeFragmentInjector per fragment, each with a new MeModule. A null instance fails
   * at requireNonNull.
   */
  public final class MeFragmentInjectorFactory implements AndroidInjector.Factory {
    public MeFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      MeFragment fragment = (MeFragment) instance;
      Objects.requireNonNull(fragment);
      return new MeFragmentInjector(new MeModule(), fragment, null);
    }
  }

  /**
   * Injects DueFragment. Its interactor reads the user repository. The
   * fragment gets a vertical list manager and a fresh DueAdapter.
   */
  public final class DueFragmentInjector implements AndroidInjector {
    public final DueModule module;
    public final DueFragment seedInstance;

    public DueFragmentInjector(DueModule module, DueFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for any instance that is not a DueFragment.
      DueFragment fragment = (DueFragment) instance;
      DueModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The same scoped UserRepository object that DueDetailsFragment and CalenderActivity
      // receive, so all three screens work against one instance.
      UserRepository userRepository = userRepositoryProvider.get();
      DueInteractor interactor = new DueInteractor(preferenceHelper, apiHelper, userRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      DueListPresenter presenter = new DueListPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Presenter first, then the layout manager and the adapter. Each step writes directly to a
      // field of the fragment.
      fragment.presenter = presenter;
      DueModule layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      // Vertical list with reverseLayout false, built from the seed fragment's context.
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
      Objects.requireNonNull(module);
      // A fresh DueAdapter on each injection, so two DueFragment instances never share an adapter.
      fragment.dueAdapter = new DueAdapter(null, 1);
    }
  }

  /**
   * Creates one DueFragmentInjector per fragment, each with a new DueModule, and keeps the
   * fragment as its seed.
   */
  public final class DueFragmentInjectorFactory implements AndroidInjector.Factory {
    public DueFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DueFragment fragment = (DueFragment) instance;
      Objects.requireNonNull(fragment);
      return new DueFragmentInjector(new DueModule(), fragment, null);
    }
  }

  /**
   * Injects CashPaymentFragment. Its interactor reads the transaction repository. The
   * fragment gets a vertical list manager and a fresh CashTransactionAdapter.
   */
  public final class CashPaymentFragmentInjector implements AndroidInjector {
    public final CashTransactionsHolder module;
    public final CashPaymentFragment seedInstance;

    public CashPaymentFragmentInjector(CashTransactionsHolder module, CashPaymentFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a CashPaymentFragment.
      CashPaymentFragment fragment = (CashPaymentFragment) instance;
      CashTransactionsHolder presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The same scoped TransactionRepository that the NewCash, NewDue, PaymentDetails and
      // UpdateTransaction screens receive.
      TransactionRepository transactionRepository = transactionRepositoryProvider.get();
      CashTransactionInteractor interactor = new CashTransactionInteractor(preferenceHelper, apiHelper, transactionRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      CashPaymentPresenter presenter =
          new CashPaymentPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Writes directly to the fragment, so the presenter field must stay reachable from this
      // package.
      fragment.presenter = presenter;
      CashTransactionsHolder layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      // Vertical manager, built from the seed fragment's context at inject time.
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
      Objects.requireNonNull(module);
      // A new adapter per injection, assigned to cashPaymentAdapter rather than a field named
      // adapter.
      fragment.cashPaymentAdapter = new CashTransactionAdapter(null, 1);
    }
  }

  /**
   * Creates one CashPaymentFragmentInjector per fragment, each with a new CashTransactionsHolder
   * as its module.
   */
  public final class CashPaymentFragmentInjectorFactory implements AndroidInjector.Factory {
    public CashPaymentFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CashPaymentFragment fragment = (CashPaymentFragment) instance;
      Objects.requireNonNull(fragment);
      return new CashPaymentFragmentInjector(new CashTransactionsHolder(), fragment, null);
    }
  }

  /**
   * Injects NewDueFragment. Its interactor needs both the transaction and the user
   * repository. The only field set on the fragment is presenter.
   */
  public final class NewDueFragmentInjector implements AndroidInjector {
    public final UserTransactionFeatureContract module;
    public final NewDueFragment seedInstance;

    public NewDueFragmentInjector(UserTransactionFeatureContract module, NewDueFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a NewDueFragment.
      NewDueFragment fragment = (NewDueFragment) instance;
      UserTransactionFeatureContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      TransactionRepository transactionRepository = transactionRepositoryProvider.get();
      UserRepository userRepository = userRepositoryProvider.get();
      // The transaction repository goes first, then the user repository, matching
      // UserTransactionInteractorImpl's constructor. Both are the shared scoped instances.
      UserTransactionInteractorImpl interactor =
          new UserTransactionInteractorImpl(preferenceHelper, apiHelper, transactionRepository, userRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      NewDuePresenter presenter = new NewDuePresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only field this injector assigns on NewDueFragment.
      fragment.presenter = presenter;
      UserTransactionFeatureContract layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      new LinearLayoutManager(host.getContext(), 1, false);
    }
  }

  /**
   * One injector per NewDueFragment, each with a new UserTransactionFeatureContract.
   */
  public final class NewDueFragmentInjectorFactory implements AndroidInjector.Factory {
    public NewDueFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      NewDueFragment fragment = (NewDueFragment) instance;
      Objects.requireNonNull(fragment);
      return new NewDueFragmentInjector(new UserTransactionFeatureContract(), fragment, null);
    }
  }

  /**
   * Injects NewCashFragment. Its interactor reads the transaction repository. The only
   * field set on the fragment is presenter.
   */
  public final class NewCashFragmentInjector implements AndroidInjector {
    public final TransactionFeatureContract module;
    public final NewCashFragment seedInstance;

    public NewCashFragmentInjector(TransactionFeatureContract module, NewCashFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a NewCashFragment.
      NewCashFragment fragment = (NewCashFragment) instance;
      TransactionFeatureContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      TransactionRepository transactionRepository = transactionRepositoryProvider.get();
      // Takes the shared TransactionRepository, so cash entries created here go through the same
      // repository object the cash lists read.
      TransactionInteractorImpl interactor = new TransactionInteractorImpl(preferenceHelper, apiHelper, transactionRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      // Written with its full package name because NewCashPresenterImpl is not imported.
      app.transaction.cash.presenter.NewCashPresenterImpl presenter = new app.transaction.cash.presenter.NewCashPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      fragment.presenter = presenter;
      TransactionFeatureContract layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      new LinearLayoutManager(host.getContext(), 1, false);
    }
  }

  /**
   * Creates one NewCashFragmentInjector per fragment, each with a new TransactionFeatureContract.
   */
  public final class NewCashFragmentInjectorFactory implements AndroidInjector.Factory {
    public NewCashFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      NewCashFragment fragment = (NewCashFragment) instance;
      Objects.requireNonNull(fragment);
      return new NewCashFragmentInjector(new TransactionFeatureContract(), fragment, null);
    }
  }

  /**
   * Injects TipsFragment. It sets the presenter and a vertical list manager,
   * with no repository involved.
   */
  public final class TipsFragmentInjector implements AndroidInjector {
    public final FeedbackModule module;
    public final TipsFragment seedInstance;

    public TipsFragmentInjector(FeedbackModule module, TipsFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a TipsFragment.
      TipsFragment fragment = (TipsFragment) instance;
      FeedbackModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      FeedbackInteractor interactor = new FeedbackInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      // FeedbackPresenter wraps an interactor built from the two shared helpers only.
      FeedbackPresenter presenter = new FeedbackPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      fragment.presenter = presenter;
      FeedbackModule layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      // Vertical list with reverseLayout false. The context is that of the seed fragment when
      // inject runs.
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
    }
  }

  /**
   * Creates one TipsFragmentInjector per fragment, each with a new FeedbackModule. A null instance
   * fails at requireNonNull.
   */
  public final class TipsFragmentInjectorFactory implements AndroidInjector.Factory {
    public TipsFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      TipsFragment fragment = (TipsFragment) instance;
      Objects.requireNonNull(fragment);
      return new TipsFragmentInjector(new FeedbackModule(), fragment, null);
    }
  }

  /**
   * Injects DueDetailsFragment. Its interactor reads the user repository. The
   * fragment gets a vertical list manager and a fresh DueDetailsAdapter.
   */
  public final class DueDetailsFragmentInjector implements AndroidInjector {
    public final DueDetailsModule module;
    public final DueDetailsFragment seedInstance;

    public DueDetailsFragmentInjector(DueDetailsModule module, DueDetailsFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for any instance other than a DueDetailsFragment.
      DueDetailsFragment fragment = (DueDetailsFragment) instance;
      DueDetailsModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The scoped UserRepository, shared with DueFragment and CalenderActivity.
      UserRepository userRepository = userRepositoryProvider.get();
      DueDetailsInteractor interactor = new DueDetailsInteractor(preferenceHelper, apiHelper, userRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      DueDetailsPresenter presenter =
          new DueDetailsPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Presenter, then layout manager, then adapter; each is a direct field write on the
      // fragment.
      fragment.presenter = presenter;
      DueDetailsModule layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
      Objects.requireNonNull(module);
      // A new DueDetailsAdapter per injection, stored in a field named dueAdapter, as in
      // DueFragment.
      fragment.dueAdapter = new DueDetailsAdapter(null, 1);
    }
  }

  /**
   * Creates one DueDetailsFragmentInjector per fragment, each with a new DueDetailsModule.
   */
  public final class DueDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    public DueDetailsFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      DueDetailsFragment fragment = (DueDetailsFragment) instance;
      Objects.requireNonNull(fragment);
      return new DueDetailsFragmentInjector(new DueDetailsModule(), fragment, null);
    }
  }

  /**
   * Injects SignupFragment. Its interactor reads the user data repository. The seed
   * fragment is not kept, because nothing here needs a host context, and presenter is the only
   * field set.
   */
  public final class SignupFragmentInjector implements AndroidInjector {
    public final UserFeatureContract module;

    public SignupFragmentInjector(UserFeatureContract module, SignupFragment seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a SignupFragment.
      SignupFragment fragment = (SignupFragment) instance;
      UserFeatureContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The app.data.user repository, a different type from the UserRepository the due screens
      // use. It is written in full because of the name clash with the imported
      // app.user.dao.UserRepository.
      app.data.user.UserRepository userDataRepository = userDataRepositoryProvider.get();
      UserInteractorImpl interactor = new UserInteractorImpl(preferenceHelper, apiHelper, userDataRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      // SignupFragment gets SignupFragmentPresenter over UserInteractorImpl, while LoginFragment
      // below gets the SignupInteractor and SignupPresenterImpl pair.
      SignupFragmentPresenter presenter = new SignupFragmentPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      fragment.presenter = presenter;
    }
  }

  /**
   * Creates one SignupFragmentInjector per fragment with a new UserFeatureContract, and calls its
   * two-argument constructor.
   */
  public final class SignupFragmentInjectorFactory implements AndroidInjector.Factory {
    public SignupFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SignupFragment fragment = (SignupFragment) instance;
      Objects.requireNonNull(fragment);
      return new SignupFragmentInjector(new UserFeatureContract(), fragment);
    }
  }

  /**
   * Injects LoginFragment. It uses only the preference and API helpers, and
   * presenter is the only field set.
   */
  public final class LoginFragmentInjector implements AndroidInjector {
    /**
     * Typed SignupModule, not LoginModule. LoginFragment shares the signup module type, while
     * LoginActivity's injector uses LoginModule.
     */
    public final SignupModule module;

    public LoginFragmentInjector(SignupModule module, LoginFragment seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a LoginFragment.
      LoginFragment fragment = (LoginFragment) instance;
      SignupModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // Built from the two shared helpers only; no repository provider is read during this
      // injection.
      SignupInteractor interactor = new SignupInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      SignupPresenterImpl presenter =
          new SignupPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only field set, so the fragment's context is never read here.
      fragment.presenter = presenter;
    }
  }

  /**
   * Creates one LoginFragmentInjector per fragment, each with a new SignupModule.
   */
  public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory {
    public LoginFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      LoginFragment fragment = (LoginFragment) instance;
      Objects.requireNonNull(fragment);
      return new LoginFragmentInjector(new SignupModule(), fragment);
    }
  }

  /**
   * Injects PaymentDetailsFragment. Its interactor reads the transaction repository.
   * The fragment gets a vertical list manager and a fresh PaymentDetailsAdapter.
   */
  public final class PaymentDetailsFragmentInjector implements AndroidInjector {
    public final PaymentDetailsHolder module;
    public final PaymentDetailsFragment seedInstance;

    public PaymentDetailsFragmentInjector(PaymentDetailsHolder module, PaymentDetailsFragment seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a PaymentDetailsFragment.
      PaymentDetailsFragment fragment = (PaymentDetailsFragment) instance;
      PaymentDetailsHolder presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The same scoped TransactionRepository used by the cash and due transaction screens.
      TransactionRepository transactionRepository = transactionRepositoryProvider.get();
      PaymentDetailsInteractor interactor =
          new PaymentDetailsInteractor(preferenceHelper, apiHelper, transactionRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      PaymentDetailsFragmentPresenter presenter =
          new PaymentDetailsFragmentPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Direct field write; PaymentDetailsFragment must keep presenter accessible and non-final.
      fragment.presenter = presenter;
      PaymentDetailsHolder layoutModule = module;
      Fragment host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getContext();
      // Vertical manager from the seed fragment's context, built again on every injection.
      fragment.layoutManager = new LinearLayoutManager(host.getContext(), 1, false);
      Objects.requireNonNull(module);
      // A fresh adapter per injection, stored in paymentDetailsAdapter.
      fragment.paymentDetailsAdapter = new PaymentDetailsAdapter(null, 1);
    }
  }

  /**
   * One injector per PaymentDetailsFragment, each with a new PaymentDetailsHolder.
   */
  public final class PaymentDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
    public PaymentDetailsFragmentInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      PaymentDetailsFragment fragment = (PaymentDetailsFragment) instance;
      Objects.requireNonNull(fragment);
      return new PaymentDetailsFragmentInjector(new PaymentDetailsHolder(), fragment, null);
    }
  }

  /**
   * Injects UpdateTransactionActivity with a dispatcher and a presenter whose interactor reads the
   * transaction repository. The activity injectors below all start the same way.
   */
  public final class UpdateTransactionInjector implements AndroidInjector {
    public final UpdateTransactionContract module;

    public UpdateTransactionInjector(UpdateTransactionContract module, UpdateTransactionActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not an UpdateTransactionActivity.
      UpdateTransactionActivity activity = (UpdateTransactionActivity) instance;
      // Runs first, so the activity's injector field holds a dispatcher over the map above.
      // DaggerAppCompatActivity returns that field when fragments inside it ask for injection.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      UpdateTransactionContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The shared scoped TransactionRepository, so edits made here go through the same object the
      // transaction lists use.
      TransactionRepository transactionRepository = transactionRepositoryProvider.get();
      UpdateTransactionInteractorImpl interactor =
          new UpdateTransactionInteractorImpl(preferenceHelper, apiHelper, transactionRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      UpdateTransactionPresenterImpl presenter =
          new UpdateTransactionPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is set after the dispatcher. Both are in place once inject returns.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one UpdateTransactionInjector per activity, each with a new UpdateTransactionContract.
   * A null instance fails at requireNonNull.
   */
  public final class UpdateTransactionInjectorFactory implements AndroidInjector.Factory {
    public UpdateTransactionInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      UpdateTransactionActivity activity = (UpdateTransactionActivity) instance;
      Objects.requireNonNull(activity);
      return new UpdateTransactionInjector(new UpdateTransactionContract(), activity);
    }
  }

  /**
   * Injects LoginActivity: first a dispatcher, then a presenter over an interactor that takes only
   * the preference and API helpers.
   */
  public final class LoginInjector implements AndroidInjector {
    public final LoginModule module;

    public LoginInjector(LoginModule module, LoginActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a LoginActivity.
      LoginActivity activity = (LoginActivity) instance;
      // Installs a fresh dispatcher built by getDispatchingAndroidInjector, which covers
      // LoginFragment and SignupFragment among its keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      LoginModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      LoginInteractor interactor = new LoginInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      LoginPresenterImpl presenter = new LoginPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field this injector sets.
      activity.presenter = presenter;
    }
  }

  /**
   * One injector per LoginActivity, each with a new LoginModule.
   */
  public final class LoginInjectorFactory implements AndroidInjector.Factory {
    public LoginInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      LoginActivity activity = (LoginActivity) instance;
      Objects.requireNonNull(activity);
      return new LoginInjector(new LoginModule(), activity);
    }
  }

  /**
   * Injects CalenderActivity. Its interactor reads the user repository, the same scoped instance
   * the due screens use.
   */
  public final class CalenderInjector implements AndroidInjector {
    public final CalenderModule module;

    public CalenderInjector(CalenderModule module, CalenderActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a CalenderActivity.
      CalenderActivity activity = (CalenderActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      CalenderModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      UserRepository userRepository = userRepositoryProvider.get();
      // ProfileInteractor feeds CalendarPresenter; the user repository is its only database-backed
      // input.
      ProfileInteractor interactor = new ProfileInteractor(preferenceHelper, apiHelper, userRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      CalendarPresenter presenter = new CalendarPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one CalenderInjector per activity with a new CalenderModule. The activity is passed in
   * but not stored.
   */
  public final class CalenderInjectorFactory implements AndroidInjector.Factory {
    public CalenderInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CalenderActivity activity = (CalenderActivity) instance;
      Objects.requireNonNull(activity);
      return new CalenderInjector(new CalenderModule(), activity);
    }
  }

  /**
   * Injects NoteActivity with a dispatcher and a NotePresenter over an interactor built from the
   * two shared helpers; no repository is read.
   */
  public final class NoteInjector implements AndroidInjector {
    public final NoteModule module;

    public NoteInjector(NoteModule module, NoteActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for any instance that is not a NoteActivity.
      NoteActivity activity = (NoteActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      NoteModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      NoteInteractor interactor = new NoteInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      NotePresenter presenter = new NotePresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only field set on the activity apart from the dispatcher.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one NoteInjector per activity, each with a new NoteModule. A null instance fails at
   * requireNonNull.
   */
  public final class NoteInjectorFactory implements AndroidInjector.Factory {
    public NoteInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      NoteActivity activity = (NoteActivity) instance;
      Objects.requireNonNull(activity);
      return new NoteInjector(new NoteModule(), activity);
    }
  }

  /**
   * Injects TransactionDetailsActivity with a dispatcher and a presenter. TransactionDetailsModule is
   * used only as the module object that is null-checked.
   */
  public final class TransactionDetailsInjector implements AndroidInjector {
    public final TransactionDetailsModule module;

    public TransactionDetailsInjector(TransactionDetailsModule module, TransactionDetailsActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a TransactionDetailsActivity.
      TransactionDetailsActivity activity = (TransactionDetailsActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      TransactionDetailsModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The same MainInteractor and MainPresenterImpl pairing as SettingsInjector, built from the
      // two shared helpers.
      MainInteractor interactor = new MainInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      MainPresenterImpl presenter =
          new MainPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field this injector sets.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one TransactionDetailsInjector per activity, each with a new TransactionDetailsModule.
   */
  public final class TransactionDetailsInjectorFactory implements AndroidInjector.Factory {
    public TransactionDetailsInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      TransactionDetailsActivity activity = (TransactionDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new TransactionDetailsInjector(new TransactionDetailsModule(), activity);
    }
  }

  /**
   * Injects NewTransactionActivity with a dispatcher and an ApiPresenterImpl over an
   * ApiInteractorImpl that takes only the preference and API helpers.
   */
  public final class NewTransactionInjector implements AndroidInjector {
    public final ApiFeatureContract module;

    public NewTransactionInjector(ApiFeatureContract module, NewTransactionActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a NewTransactionActivity.
      NewTransactionActivity activity = (NewTransactionActivity) instance;
      // Its dispatcher includes the NewCashFragment and NewDueFragment keys, among all the others.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      ApiFeatureContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      ApiInteractorImpl interactor = new ApiInteractorImpl(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      ApiPresenterImpl presenter =
          new ApiPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one NewTransactionInjector per activity, each with a new ApiFeatureContract.
   */
  public final class NewTransactionInjectorFactory implements AndroidInjector.Factory {
    public NewTransactionInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      NewTransactionActivity activity = (NewTransactionActivity) instance;
      Objects.requireNonNull(activity);
      return new NewTransactionInjector(new ApiFeatureContract(), activity);
    }
  }

  /**
   * Injects TransactionListActivity with a dispatcher and a CashPresenter over a CashInteractor
   * built from the two shared helpers; no repository is read.
   */
  public final class TransactionListInjector implements AndroidInjector {
    public final CashHolder module;

    public TransactionListInjector(CashHolder module, TransactionListActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a TransactionListActivity.
      TransactionListActivity activity = (TransactionListActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      CashHolder presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      CashInteractor interactor = new CashInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      // Labelled listInteractor rather than interactor; the label changes only the text of the
      // exception message.
      Intrinsics.checkNotNullParameter(interactor, "listInteractor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      CashPresenter presenter =
          new CashPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one TransactionListInjector per activity, each with a new CashHolder.
   */
  public final class TransactionListInjectorFactory implements AndroidInjector.Factory {
    public TransactionListInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      TransactionListActivity activity = (TransactionListActivity) instance;
      Objects.requireNonNull(activity);
      return new TransactionListInjector(new CashHolder(), activity);
    }
  }

  /**
   * Injects UtilityBillActivity with a dispatcher and a presenter. TelsaNoContract serves
   * only as the null-checked module object.
   */
  public final class UtilityBillInjector implements AndroidInjector {
    public final TelsaNoContract module;

    public UtilityBillInjector(TelsaNoContract module, UtilityBillActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a UtilityBillActivity.
      UtilityBillActivity activity = (UtilityBillActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      TelsaNoContract presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // Built from the two shared helpers only, so no repository provider is resolved here.
      TelsaNoInteractorImpl interactor = new TelsaNoInteractorImpl(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      TelsaNoPresenterImpl presenter =
          new TelsaNoPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Direct field write; UtilityBillActivity must keep presenter accessible and non-final.
      activity.presenter = presenter;
    }
  }

  /**
   * One injector per UtilityBillActivity, each with a new TelsaNoContract.
   */
  public final class UtilityBillInjectorFactory implements AndroidInjector.Factory {
    public UtilityBillInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      UtilityBillActivity activity = (UtilityBillActivity) instance;
      Objects.requireNonNull(activity);
      return new UtilityBillInjector(new TelsaNoContract(), activity);
    }
  }

  /**
   * Injects ShopInfoActivity with a dispatcher and a ShopInfoPresenter over an interactor that
   * takes the preference and API helpers.
   */
  public final class ShopInfoInjector implements AndroidInjector {
    public final ShopInfoModule module;

    public ShopInfoInjector(ShopInfoModule module, ShopInfoActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a ShopInfoActivity.
      ShopInfoActivity activity = (ShopInfoActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      ShopInfoModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      ShopInfoInteractor interactor = new ShopInfoInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      ShopInfoPresenter presenter = new ShopInfoPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field set; ShopInfoActivity gets no layout manager from
      // this injector.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one ShopInfoInjector per activity, each with a new ShopInfoModule. A null instance
   * fails at requireNonNull.
   */
  public final class ShopInfoInjectorFactory implements AndroidInjector.Factory {
    public ShopInfoInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      ShopInfoActivity activity = (ShopInfoActivity) instance;
      Objects.requireNonNull(activity);
      return new ShopInfoInjector(new ShopInfoModule(), activity);
    }
  }

  /**
   * Injects PDFCreatorActivity. Its interactor takes the same three repositories as the bill
   * dialog: bill item, bill details and sales.
   */
  public final class PdfCreatorInjector implements AndroidInjector {
    public final PdfCreatorModule module;

    public PdfCreatorInjector(PdfCreatorModule module, PDFCreatorActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for any instance other than a PDFCreatorActivity.
      PDFCreatorActivity activity = (PDFCreatorActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      PdfCreatorModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // Same scoped repositories as BillDialogInjector, so the activity and the bill dialog see one
      // instance of each.
      BillItemRepository billItemRepository = billItemRepositoryProvider.get();
      BillDetailsRepository billDetailsRepository = billDetailsRepositoryProvider.get();
      SalesRepository salesRepository = salesRepositoryProvider.get();
      // Written with its full name because BillDataSourceImpl is not imported; its package also
      // differs from that of BillDialogInteractorImpl.
      app.bill.presenter.BillDataSourceImpl interactor = new app.bill.presenter.BillDataSourceImpl(
          preferenceHelper, apiHelper, billItemRepository, billDetailsRepository, salesRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      PDFCreatorPresenter presenter = new PDFCreatorPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field set here.
      activity.presenter = presenter;
    }
  }

  /**
   * One injector per PDFCreatorActivity, each with a new PdfCreatorModule.
   */
  public final class PdfCreatorInjectorFactory implements AndroidInjector.Factory {
    public PdfCreatorInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      PDFCreatorActivity activity = (PDFCreatorActivity) instance;
      Objects.requireNonNull(activity);
      return new PdfCreatorInjector(new PdfCreatorModule(), activity);
    }
  }

  /**
   * Injects AddItemActivity. Its interactor takes the category and item repositories, as the
   * add-item dialog does.
   */
  public final class AddItemInjector implements AndroidInjector {
    public final AddItemModule module;

    public AddItemInjector(AddItemModule module, AddItemActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not an AddItemActivity.
      AddItemActivity activity = (AddItemActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      AddItemModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      CategoryDetailsRepository categoryDetailsRepository = categoryDetailsRepositoryProvider.get();
      ItemDetailsRepository itemDetailsRepository = itemDetailsRepositoryProvider.get();
      // AddItemRepository takes the category repository and then the item repository, the same
      // order as PickerRepository in the dialog.
      AddItemRepository interactor =
          new AddItemRepository(preferenceHelper, apiHelper, categoryDetailsRepository, itemDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      AddItemPresenterImpl presenter = new AddItemPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Direct field write after the dispatcher; no layout manager is supplied for this activity.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one AddItemInjector per activity, each with a new AddItemModule.
   */
  public final class AddItemInjectorFactory implements AndroidInjector.Factory {
    public AddItemInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AddItemActivity activity = (AddItemActivity) instance;
      Objects.requireNonNull(activity);
      return new AddItemInjector(new AddItemModule(), activity);
    }
  }

  /**
   * Injects AdsActivity with a dispatcher and an AdsPresenter over an interactor built from the
   * two shared helpers.
   */
  public final class AdsInjector implements AndroidInjector {
    public final AdsModule module;

    public AdsInjector(AdsModule module, AdsActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed an AdsActivity.
      AdsActivity activity = (AdsActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      AdsModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      AdsInteractor interactor = new AdsInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      AdsPresenter presenter = new AdsPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field set by this injector.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one AdsInjector per activity, each with a new AdsModule. A null instance fails at
   * requireNonNull.
   */
  public final class AdsInjectorFactory implements AndroidInjector.Factory {
    public AdsInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AdsActivity activity = (AdsActivity) instance;
      Objects.requireNonNull(activity);
      return new AdsInjector(new AdsModule(), activity);
    }
  }

  /**
   * Injects OtherActivity with a dispatcher and a presenter. OtherModule is used only as the
   * null-checked module object.
   */
  public final class OtherInjector implements AndroidInjector {
    public final OtherModule module;

    public OtherInjector(OtherModule module, OtherActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but an OtherActivity.
      OtherActivity activity = (OtherActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      OtherModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // OtherInteractor takes only the two shared helpers, so this injection reads no repository.
      OtherInteractor interactor = new OtherInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      OtherPresenter presenter = new OtherPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one OtherInjector per activity, each with a new OtherModule.
   */
  public final class OtherInjectorFactory implements AndroidInjector.Factory {
    public OtherInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      OtherActivity activity = (OtherActivity) instance;
      Objects.requireNonNull(activity);
      return new OtherInjector(new OtherModule(), activity);
    }
  }

  /**
   * Injects AddCategoryActivity. Its interactor reads the category repository only.
   */
  public final class AddCategoryInjector implements AndroidInjector {
    public final AddCategoryModule module;

    public AddCategoryInjector(AddCategoryModule module, AddCategoryActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not an AddCategoryActivity.
      AddCategoryActivity activity = (AddCategoryActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      AddCategoryModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      CategoryDetailsRepository categoryDetailsRepository = categoryDetailsRepositoryProvider.get();
      // Written in full because AddCategoryInteractor is not imported. It takes the two helpers
      // and then the shared category repository.
      app.category.presenter.AddCategoryInteractor interactor = new app.category.presenter.AddCategoryInteractor(preferenceHelper, apiHelper, categoryDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      AddCategoryPresenter presenter =
          new AddCategoryPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field set; the category list screens read from the same
      // scoped repository.
      activity.presenter = presenter;
    }
  }

  /**
   * One injector per AddCategoryActivity, each with a new AddCategoryModule.
   */
  public final class AddCategoryInjectorFactory implements AndroidInjector.Factory {
    public AddCategoryInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      AddCategoryActivity activity = (AddCategoryActivity) instance;
      Objects.requireNonNull(activity);
      return new AddCategoryInjector(new AddCategoryModule(), activity);
    }
  }

  /**
   * Injects CategoryDetailsActivity. Its interactor takes the category and item repositories. The
   * activity also gets a vertical list manager, and the seed activity is kept for that step.
   */
  public final class CategoryDetailsInjector implements AndroidInjector {
    public final CategoryDetailsModule module;
    public final CategoryDetailsActivity seedInstance;

    public CategoryDetailsInjector(CategoryDetailsModule module, CategoryDetailsActivity seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a CategoryDetailsActivity.
      CategoryDetailsActivity activity = (CategoryDetailsActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      CategoryDetailsModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      CategoryDetailsRepository categoryDetailsRepository = categoryDetailsRepositoryProvider.get();
      ItemDetailsRepository itemDetailsRepository = itemDetailsRepositoryProvider.get();
      // CategoryInteractor goes with CategoryDetailsPresenter here, while StockActivity pairs
      // CategoryDetailsInteractor with StockPresenter. The similar names cross over, so go by
      // these lines when tracing a screen.
      CategoryInteractor interactor =
          new CategoryInteractor(preferenceHelper, apiHelper, categoryDetailsRepository, itemDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      CategoryDetailsPresenter presenter =
          new CategoryDetailsPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
      CategoryDetailsModule layoutModule = module;
      Activity host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getApplicationContext();
      // Built from the seed activity's getApplicationContext(), unlike the fragment injectors,
      // which use the fragment's getContext(). Orientation 1 is vertical.
      activity.layoutManager = new LinearLayoutManager(host.getApplicationContext(), 1, false);
    }
  }

  /**
   * Creates one CategoryDetailsInjector per activity with a new CategoryDetailsModule, and keeps
   * the activity as the seed for the layout step.
   */
  public final class CategoryDetailsInjectorFactory implements AndroidInjector.Factory {
    public CategoryDetailsInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      CategoryDetailsActivity activity = (CategoryDetailsActivity) instance;
      Objects.requireNonNull(activity);
      return new CategoryDetailsInjector(new CategoryDetailsModule(), activity, null);
    }
  }

  /**
   * Injects StockActivity. Its interactor reads the category repository, and the activity gets a
   * vertical list manager.
   */
  public final class StockInjector implements AndroidInjector {
    public final StockModule module;
    public final StockActivity seedInstance;

    public StockInjector(StockModule module, StockActivity seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a StockActivity.
      StockActivity activity = (StockActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      StockModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      CategoryDetailsRepository categoryDetailsRepository = categoryDetailsRepositoryProvider.get();
      // Takes the two helpers and the scoped category repository, in that order.
      CategoryDetailsInteractor interactor = new CategoryDetailsInteractor(preferenceHelper, apiHelper, categoryDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      StockPresenter presenter = new StockPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      activity.presenter = presenter;
      StockModule layoutModule = module;
      Activity host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getApplicationContext();
      // A vertical manager from the application context of the seed activity, new on every
      // injection.
      activity.layoutManager = new LinearLayoutManager(host.getApplicationContext(), 1, false);
    }
  }

  /**
   * One injector per StockActivity, each with a new StockModule.
   */
  public final class StockInjectorFactory implements AndroidInjector.Factory {
    public StockInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      StockActivity activity = (StockActivity) instance;
      Objects.requireNonNull(activity);
      return new StockInjector(new StockModule(), activity, null);
    }
  }

  /**
   * Injects PosActivity. Its interactor takes the bill details, bill item and item repositories. The
   * activity gets two horizontal list managers, one for the bill and one for items.
   */
  public final class PosInjector implements AndroidInjector {
    public final PosModule module;
    public final PosActivity seedInstance;

    public PosInjector(PosModule module, PosActivity seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the instance is not a PosActivity.
      PosActivity activity = (PosActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      PosModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      // The POS screen reads bill details, bill items and item details, but not sales, unlike the
      // PDF and bill-dialog injectors.
      BillDetailsRepository billDetailsRepository = billDetailsRepositoryProvider.get();
      // Note the argument order: bill details before bill item, unlike the PDF and bill-dialog
      // interactors. Keep it matched to the BillInteractorImpl constructor.
      BillItemRepository billItemRepository = billItemRepositoryProvider.get();
      ItemDetailsRepository itemDetailsRepository = itemDetailsRepositoryProvider.get();
      BillInteractorImpl interactor = new BillInteractorImpl(
          preferenceHelper, apiHelper, billDetailsRepository, billItemRepository, itemDetailsRepository);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      PosPresenter presenter = new PosPresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is set before the two layout managers, matching the order of the other list
      // screens.
      activity.presenter = presenter;
      PosModule billModule = module;
      Activity billHost = seedInstance;
      Objects.requireNonNull(billModule);
      Intrinsics.checkNotNullParameter(billHost, "activity");
      billHost.getApplicationContext();
      // Orientation 0 is horizontal. It is distinct from itemLayoutManager, so each of the two
      // RecyclerViews gets its own manager.
      activity.billLayoutManager = new LinearLayoutManager(billHost.getApplicationContext(), 0, false);
      PosModule itemModule = module;
      Activity itemHost = seedInstance;
      Objects.requireNonNull(itemModule);
      Intrinsics.checkNotNullParameter(itemHost, "activity");
      itemHost.getApplicationContext();
      // The second horizontal manager, also built from the application context of the seed
      // activity.
      activity.itemLayoutManager = new LinearLayoutManager(itemHost.getApplicationContext(), 0, false);
    }
  }

  /**
   * Creates one PosInjector per activity with a new PosModule, and keeps the activity as the seed
   * for both layout managers.
   */
  public final class PosInjectorFactory implements AndroidInjector.Factory {
    public PosInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      PosActivity activity = (PosActivity) instance;
      Objects.requireNonNull(activity);
      return new PosInjector(new PosModule(), activity, null);
    }
  }

  /**
   * Injects SettingsActivity with a dispatcher and a MainPresenterImpl over MainInteractor, the
   * same pair that TransactionDetailsInjector builds.
   */
  public final class SettingsInjector implements AndroidInjector {
    public final MainModule module;
    public final SettingsActivity seedInstance;

    public SettingsInjector(MainModule module, SettingsActivity seedInstance, SplashActivityInjectorProvider marker) {
      this.module = module;
      this.seedInstance = seedInstance;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException unless handed a SettingsActivity.
      SettingsActivity activity = (SettingsActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      MainModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      MainInteractor interactor = new MainInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      MainPresenterImpl presenter = new MainPresenterImpl<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only field on the activity that this injector assigns.
      activity.presenter = presenter;
      MainModule layoutModule = module;
      Activity host = seedInstance;
      Objects.requireNonNull(layoutModule);
      Intrinsics.checkNotNullParameter(host, "activity");
      host.getApplicationContext();
      new LinearLayoutManager(host.getApplicationContext(), 1, false);
    }
  }

  /**
   * One injector per SettingsActivity, each with a new MainModule.
   */
  public final class SettingsInjectorFactory implements AndroidInjector.Factory {
    public SettingsInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SettingsActivity activity = (SettingsActivity) instance;
      Objects.requireNonNull(activity);
      return new SettingsInjector(new MainModule(), activity, null);
    }
  }

  /**
   * Injects SplashActivity with a dispatcher and a LanguagePresenter over a LanguageInteractor,
   * both from the language package, built from the two shared helpers.
   */
  public final class SplashInjector implements AndroidInjector {
    public final LanguageModule module;

    public SplashInjector(LanguageModule module, SplashActivity seedInstance) {
      this.module = module;
    }

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException for anything but a SplashActivity.
      SplashActivity activity = (SplashActivity) instance;
      // Installs a dispatcher covering all 32 keys, although the splash screen itself only needs
      // its presenter from this injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
      LanguageModule presenterModule = module;
      Preferences preferenceHelper = preferencesProvider.get();
      ApiHeader apiHelper = apiHeaderProvider.get();
      LanguageInteractor interactor = new LanguageInteractor(preferenceHelper, apiHelper);
      Objects.requireNonNull(presenterModule);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      UtilConstants schedulerProvider = ImagePickerUtils.provideUtilConstants(appModule);
      CompositeDisposable compositeDisposable = ImagePickerUtils.provideRxComponent(appModule);
      LanguagePresenter presenter = new LanguagePresenter<>(interactor, schedulerProvider, compositeDisposable);
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The presenter is the only screen field set. The scoped helpers fetched above stay in this
      // component for every screen opened afterwards.
      activity.presenter = presenter;
    }
  }

  /**
   * Creates one SplashInjector per activity, each with a new LanguageModule. A null instance fails
   * at requireNonNull, and a wrong type fails earlier at the cast.
   */
  public final class SplashInjectorFactory implements AndroidInjector.Factory {
    public SplashInjectorFactory(SplashActivityInjectorProvider marker) {}

    @Override
    public AndroidInjector create(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashInjector(new LanguageModule(), activity);
    }
  }
}
