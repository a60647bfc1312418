/*
 * Declares storage access for pending product barcodes: inserting one returns a deferred Single,
 * and reading them all returns a Single of the stored rows.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

public interface PendingProductBarcodeDao {

  SingleFromCallable insertProductBarcode(PendingProductBarcode productBarcode);

  SingleCreate getProductBarcodes();
}
