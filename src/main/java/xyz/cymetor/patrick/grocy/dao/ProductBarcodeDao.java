package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.ProductBarcode;

/**
 * Access to product_barcode_table. Each method returns a Single that does its work on every
 * subscription.
 */
public interface ProductBarcodeDao {

  /** Emits every stored row (List of ProductBarcode). */
  SingleCreate getProductBarcodes();

  /** Inserts or replaces the rows in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertProductBarcodes(ArrayList<ProductBarcode> productBarcodes);

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteProductBarcodes();
}
