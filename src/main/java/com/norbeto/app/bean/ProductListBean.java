/*
 * Holds a product listing: a count plus a list of entries, each with an id, name, money and day
 * limits, a rate kept as text, a loan number and an image URL.
 */
package com.norbeto.app.bean;

import java.util.List;

public class ProductListBean {
    private int count;
    /**
     * Stays null if the answer carries no list, so check before iterating.
     */
    private List<ProductListDTO> productList;

    public int getCount() {
        return count;
    }

    public List<ProductListDTO> getProductList() {
        return productList;
    }

    public static class ProductListDTO {
        /**
         * productId, imgUrl and name are the three values a SubmitEvent carries for a tapped row.
         */
        private int productId;
        private String name;
        private int moneyMax;
        private int dayMin;
        private int dayMax;
        /**
         * A String, unlike the int limits, so no numeric conversion happens here.
         */
        private String rateMin;
        private int loanNum;
        private String imgUrl;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public int getMoneyMax() {
            return moneyMax;
        }

        public int getDayMin() {
            return dayMin;
        }

        public int getDayMax() {
            return dayMax;
        }

        public String getRateMin() {
            return rateMin;
        }

        public int getLoanNum() {
            return loanNum;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
