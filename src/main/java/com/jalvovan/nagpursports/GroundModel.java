/*
 * Holds six string values for one list row, set once through the constructor and read through
 * getters.
 */
package com.jalvovan.nagpursports;

public class GroundModel {
    private String sNo;
    private String product;
    private String category;
    private String price;
    private String age;
    private String date;
    /**
     * The constructor parameters run sNo, product, age, category, price, date, which is not the
     * field order, so callers must follow this order.
     */
    public GroundModel(String sNo, String product, String age, String category, String price, String date) {

        this.sNo = sNo;
        this.product = product;
        this.category= category;
        this.price = price;
        this.age= age;
        this.date= date;

    }
    public String getsNo() {
        return sNo;
    }

    public String getProduct() {
        return product;
    }

    public String getage() {
        return age;
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }
    public String getdate() {
        return date;
    }

}
