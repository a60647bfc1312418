/*
 * Holds the optional part of the master product form. fillWithProduct loads the plain fields from
 * a product. setData then supplies the product groups and the products that can be parents,
 * resolves the product's group and parent on its first call, and sets the filled flag.
 * isParentProductValid checks the typed parent name against the candidate list and sets the error
 * LiveData. fillProduct writes the fields back and touches group and parent only once filled is
 * set, so they are not cleared before the lists arrive.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The optional properties of a product: active, parent product, description (HTML), product
 * group, energy, default label type and the stock options (hide on stock overview, no own stock,
 * should not be frozen).
 */
public class FormDataMasterProductCatOptional {

  public final SharedPreferences sharedPrefs;
  /**
   * Id of the product being edited. It is left out of the parent candidates and, when above 0, is
   * used to find products that name it as their parent.
   */
  private final int ownId;

  public final MutableLiveData<Boolean> isActiveLive = new MutableLiveData<>(true);
  public final MutableLiveData<List<Product>> productsLive = new MutableLiveData<>();
  /** The parent product picked from the suggestions. */
  public final MutableLiveData<Product> productLive = new MutableLiveData<>();
  public final MutableLiveData<String> parentProductNameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> parentProductNameErrorLive = new MutableLiveData<>();
  /** A product that is itself a parent cannot get a parent. */
  public final MutableLiveData<Boolean> parentProductEnabled = new MutableLiveData<>(true);
  public final MutableLiveData<String> descriptionLive = new MutableLiveData<>();
  public final LiveData<Spanned> descriptionSpannedLive;
  public final MutableLiveData<List<ProductGroup>> productGroupsLive = new MutableLiveData<>();
  public final MutableLiveData<ProductGroup> productGroupLive = new MutableLiveData<>();
  public final LiveData<String> productGroupNameLive;
  public final MutableLiveData<String> energyLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> defaultStockLabelTypeLive = new MutableLiveData<>(0);
  public final MutableLiveData<Boolean> neverShowOnStockLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> noOwnStockLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> shouldNotBeFrozenLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> scannerVisibilityLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);
  /**
   * Set by the first setData call. Until then fillProduct skips group and parent; after it,
   * setData keeps the chosen group and parent instead of the product's stored ones.
   */
  private boolean filled = false;

  public FormDataMasterProductCatOptional(Application application, int ownId) {
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application);
    this.ownId = ownId;
    // A null or blank description maps to null rather than an empty Spanned; other text is
    // rendered from HTML in compact mode.
    descriptionSpannedLive = Transformations.map(descriptionLive,
        text -> text != null && !text.trim().isEmpty()
            ? Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : null);
    productGroupNameLive = Transformations.map(productGroupLive,
        group -> group != null ? group.getName() : null);
  }

  public void fillWithProduct(Product product) {
    // A null active value counts as active; otherwise isTrue decides.
    isActiveLive.setValue(product.getActive() == null
        || FormDataMasterProduct.isTrue(product.getActive()));
    descriptionLive.setValue(product.getDescription());
    // Energy is shown only when the stored value is a number, trimmed to 2 decimals; otherwise the
    // field stays empty.
    energyLive.setValue(NumUtil.isStringDouble(product.getCalories())
        ? NumUtil.trimAmount(NumUtil.toDouble(product.getCalories()), 2) : null);
    defaultStockLabelTypeLive.setValue((int) NumUtil.toDouble(product.getDefaultStockLabelType()));
    neverShowOnStockLive.setValue(FormDataMasterProduct.isTrue(product.getHideOnStockOverview()));
    noOwnStockLive.setValue(FormDataMasterProduct.isTrue(product.getNoOwnStock()));
    shouldNotBeFrozenLive.setValue(FormDataMasterProduct.isTrue(product.getShouldNotBeFrozen()));
  }

  /**
   * Sets the product groups and products; the first call selects the product's group and parent
   * product, later calls keep what was chosen.
   */
  public void setData(Product product, List<ProductGroup> productGroups, List<Product> products) {
    // Builds the parent candidates in one pass. It skips the edited product, notes whether any
    // product names ownId as its parent, and keeps only products that have no parent themselves.
    List<Product> candidates = new ArrayList<>();
    boolean isParent = false;
    for (Product other : products) {
      if (other.getId() == ownId) {
        continue;
      }
      // With an ownId of 0 or below, no product is counted as a child of the edited product.
      if (ownId > 0 && FormDataMasterProduct.toId(other.getParentProductId()) == ownId) {
        isParent = true;
      }
      // only one level: products with a parent cannot be parents themselves
      if (FormDataMasterProduct.toId(other.getParentProductId()) == -1) {
        candidates.add(other);
      }
    }
    productsLive.setValue(candidates);
    // A product that already has children may not get a parent, which keeps the hierarchy one
    // level deep.
    parentProductEnabled.setValue(!isParent);
    productGroupsLive.setValue(productGroups);
    // The group id is chosen this way: after the first call, the current group's id, or -1 when no
    // group is chosen; on the first call, the product's stored group id.
    int groupId = filled && productGroupLive.getValue() != null
        ? productGroupLive.getValue().getId()
        : filled ? -1 : FormDataMasterProduct.toId(product.getProductGroupId());
    ProductGroup group = null;
    // There is no break, so with duplicate ids the last matching group is taken.
    for (ProductGroup g : productGroups) {
      if (g.getId() == groupId) {
        group = g;
      }
    }
    productGroupLive.setValue(group);
    if (!filled) {
      // The parent is looked up in the full products list, not in the candidates. A stored parent
      // therefore shows even if it has a parent itself, while isParentProductValid checks names
      // against the candidates only.
      Product parent = Product.getProductFromId(
          FormDataMasterProduct.toId(product.getParentProductId()), products);
      productLive.setValue(parent);
      parentProductNameLive.setValue(parent != null ? parent.getName() : null);
    }
    filled = true;
  }

  public void setProductGroup(@Nullable ProductGroup productGroup) {
    // Groups with an id of 0 or below are stored as null, the same as choosing no group.
    productGroupLive.setValue(productGroup != null && productGroup.getId() > 0
        ? productGroup : null);
  }

  /** Sets the parent product picked from the suggestions or scanned. */
  public void setParentProduct(@Nullable Product parent) {
    // Runs validation right away so the error text matches the new name. If the picked product is
    // not among the candidates, the error is set and productLive keeps the picked product.
    productLive.setValue(parent);
    parentProductNameLive.setValue(parent != null ? parent.getName() : null);
    isParentProductValid();
  }

  /** An empty name means no parent; else the name must be one of the suggested products. */
  public boolean isParentProductValid() {
    String name = parentProductNameLive.getValue();
    // A blank name also clears productLive, so emptying the text field removes the parent.
    if (name == null || name.trim().isEmpty()) {
      productLive.setValue(null);
      parentProductNameErrorLive.setValue(null);
      return true;
    }
    // This check comes before the name lookup, so for a product with children every non-blank name
    // gets the not-allowed error.
    if (!Boolean.TRUE.equals(parentProductEnabled.getValue())) {
      parentProductNameErrorLive.setValue(R.string.error_parent_product_not_allowed);
      return false;
    }
    // The trimmed name is matched only against the candidates that setData stored.
    Product parent = Product.getProductFromName(name.trim(), productsLive.getValue());
    if (parent == null) {
      parentProductNameErrorLive.setValue(R.string.error_parent_product_invalid);
      return false;
    }
    productLive.setValue(parent);
    parentProductNameErrorLive.setValue(null);
    return true;
  }

  public void fillProduct(Product product) {
    product.setActive(FormDataMasterProduct.fromBoolean(isActiveLive.getValue()));
    String description = descriptionLive.getValue();
    product.setDescription(description != null && !description.trim().isEmpty()
        ? description : null);
    // group and parent are known once the lists are loaded
    if (filled) {
      ProductGroup group = productGroupLive.getValue();
      product.setProductGroupId(group != null ? String.valueOf(group.getId()) : null);
      // Validation runs again here, so an invalid typed name saves no parent instead of the last
      // one picked; it also refreshes the error LiveData.
      Product parent = isParentProductValid() ? productLive.getValue() : null;
      product.setParentProductId(parent != null ? String.valueOf(parent.getId()) : null);
    }
    String energy = energyLive.getValue();
    // Energy is saved trimmed to 2 decimals; input that is not a number saves null.
    product.setCalories(NumUtil.isStringDouble(energy)
        ? NumUtil.trimAmount(NumUtil.toDouble(energy), 2) : null);
    Integer labelType = defaultStockLabelTypeLive.getValue();
    // A null label type saves "0", the same as the initial value.
    product.setDefaultStockLabelType(String.valueOf(labelType != null ? labelType : 0));
    product.setHideOnStockOverview(
        FormDataMasterProduct.fromBoolean(neverShowOnStockLive.getValue()));
    product.setNoOwnStock(FormDataMasterProduct.fromBoolean(noOwnStockLive.getValue()));
    product.setShouldNotBeFrozen(
        FormDataMasterProduct.fromBoolean(shouldNotBeFrozenLive.getValue()));
  }
}
