package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.Product;

/**
 * Access to product_table. Each method returns a Single that does its work on every subscription.
 */
public interface ProductDao {

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteProducts();

  /** Emits every stored product (List of Product). */
  SingleCreate getProducts();

  /** Inserts or replaces the products in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertProducts(ArrayList<Product> products);
}
