// Stand-in for the second ad service's placement.
package promo;

public enum PromoPlacement {
    DEFAULT
}
