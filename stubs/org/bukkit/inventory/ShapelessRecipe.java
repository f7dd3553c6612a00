// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapelessRecipe {
    private final ItemStack result;
    private String ingredients = "";
    public ShapelessRecipe(ItemStack result) { this.result = result; }
    /**
     * Has no limit on ingredients, unlike Bukkit, which rejects more than nine.
     */
    public void addIngredient(int count, Material type) { ingredients += count + " " + type + " "; }
    @Override public String toString() { return ingredients + "-> " + result; }
}
