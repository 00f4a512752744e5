/*
 * Shows the install_instructions layout in a translucent, title-less dialog that its own close
 * button dismisses. The dialog is sized to a square taken from the screen's shorter side.
 */
package com.evnovo.apps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public class InstallInstructionsDlg {
	
	public static void show(final Activity a) {
		try{
            LayoutInflater inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.install_instructions, null);

            final Dialog dialog = new Dialog(a, android.R.style.Theme_Translucent_NoTitleBar);
            
            Button btn_close = (Button)view.findViewById(R.id.btn_close);
            btn_close.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                        dialog.dismiss();
                }
            });

            dialog.setContentView(view);
            dialog.show();
            
            int width = a.getResources().getDisplayMetrics().widthPixels;
            int height = a.getResources().getDisplayMetrics().heightPixels;
            // For example, a 1080×1920 screen gives 1080×1080.
            if(height < width){width = height;}
            else {height = width;}

            // Width loses 20 pixels but height does not, so 1080×1080 becomes 1060×1080.
            width -= 20;
            dialog.getWindow().setLayout(width,height);
        } catch (Exception ex){
                ex.printStackTrace();
        }
		
	}
	
	
}
