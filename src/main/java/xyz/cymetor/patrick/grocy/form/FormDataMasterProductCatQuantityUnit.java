package xyz.cymetor.patrick.grocy.form;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;

/**
 * The quantity unit category of a product: the unit its stock is kept in and the unit it is
 * purchased in. Both are required to save the product.
 */
public class FormDataMasterProductCatQuantityUnit {

  public final MutableLiveData<List<QuantityUnit>> quantityUnitsLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quStockLive = new MutableLiveData<>();
  public final MutableLiveData<QuantityUnit> quPurchaseLive = new MutableLiveData<>();
  public final LiveData<String> quStockNameLive;
  public final LiveData<String> quPurchaseNameLive;
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);

  public FormDataMasterProductCatQuantityUnit() {
    quStockNameLive = Transformations.map(quStockLive, qu -> qu != null ? qu.getName() : null);
    quPurchaseNameLive = Transformations.map(quPurchaseLive,
        qu -> qu != null ? qu.getName() : null);
  }

  /**
   * Sets the units; the first call selects the product's units, later calls keep the selection.
   */
  public void setData(Product product, List<QuantityUnit> quantityUnits) {
    boolean first = quantityUnitsLive.getValue() == null;
    int stockId = first ? FormDataMasterProduct.toId(product.getQuIdStock())
        : idOf(quStockLive.getValue());
    int purchaseId = first ? FormDataMasterProduct.toId(product.getQuIdPurchase())
        : idOf(quPurchaseLive.getValue());
    quantityUnitsLive.setValue(new ArrayList<>(quantityUnits));
    quStockLive.setValue(find(quantityUnits, stockId));
    quPurchaseLive.setValue(find(quantityUnits, purchaseId));
  }

  private static int idOf(@Nullable QuantityUnit qu) {
    return qu != null ? qu.getId() : -1;
  }

  @Nullable
  private static QuantityUnit find(List<QuantityUnit> quantityUnits, int id) {
    for (QuantityUnit qu : quantityUnits) {
      if (qu.getId() == id) {
        return qu;
      }
    }
    return null;
  }

  /** Writes the selection to the product; before the units are loaded there is none yet. */
  public void fillProduct(Product product) {
    if (quantityUnitsLive.getValue() == null) {
      return;
    }
    QuantityUnit stock = quStockLive.getValue();
    QuantityUnit purchase = quPurchaseLive.getValue();
    product.setQuIdStock(stock != null ? String.valueOf(stock.getId()) : null);
    product.setQuIdPurchase(purchase != null ? String.valueOf(purchase.getId()) : null);
  }
}
