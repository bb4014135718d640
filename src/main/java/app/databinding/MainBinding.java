package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.family.model.FamilyViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final View overlayView;
    public final DrawerLayout drawerLayout;
    public final TextView titleText;
    public final View dividerView;
    public final ImageView menuImage;
    public final ImageView profileImage;
    public final View headerView;
    public final View footerView;
    public final TextView menuText;
    public final RecyclerView recyclerView;
    public final View toolbarView;
    public FamilyViewModel mSettings;

    /**
     * contentLayout, navigationView and toolbar are accepted but not stored. The other views are
     * kept as fields, and settings is supplied through setSettings.
     */
    public MainBinding(Object bindingComponent, View root, int localFieldCount, View overlayView, LinearLayout contentLayout, DrawerLayout drawerLayout, TextView titleText, View dividerView, ImageView menuImage, ImageView profileImage, View headerView, View footerView, TextView menuText, NavigationView navigationView, RecyclerView recyclerView, View toolbarView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.menuImage = menuImage;
        this.profileImage = profileImage;
        this.headerView = headerView;
        this.footerView = footerView;
        this.menuText = menuText;
        this.recyclerView = recyclerView;
        this.toolbarView = toolbarView;
    }

    public abstract void setSettings(FamilyViewModel familyViewModel);
}
