/*
 * Wraps one SharedPreferences file opened by open(), and every accessor returns a fallback or
 * writes nothing until then. Strings pass through Pwd5Utils.save on write and Pwd5Utils.getPwd on
 * read, ints are kept as decimal strings and parsed back, and booleans are stored natively. Writes
 * use commit(), so they block and return whether the write succeeded.
 */
package com.evtanor.car.data.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtanor.car.utils.Pwd5Utils;
import com.evtanor.car.utils.string.StringAction;

public class SaveData
{
    public SharedPreferences Obj =null;

    public void open(Context context, String sFile)
    {
        // Mode 0 is Context.MODE_PRIVATE; calling open again switches this wrapper to the named
        // file.
        Obj=context.getSharedPreferences(sFile, 0);
    }

    public boolean contains(String key)
    {
        if(Obj!=null)
        {
            return Obj.contains(key);
        }
        return false;
    }

    public String getString(String key,String def)
    {
        if(Obj!=null)
        {
            String Value=Obj.getString(key, def);
            // The default is transformed too, because SharedPreferences hands back def unchanged
            // when the key is absent.
            Value= Pwd5Utils.getPwd(Value);
            return Value;
        }
        return null;
    }

    public boolean setString(String key,String value)
    {
        if(Obj!=null)
        {
            SharedPreferences.Editor editor=Obj.edit();
            value=Pwd5Utils.save(value);
            editor.putString(key, value);

            return editor.commit();
        }
        return false;
    }

    public int getInt(String key,int def)
    {
        if(Obj!=null)
        {
            int Value=def;
            // Reads the raw text, so a value written by setInt(42) as "42" parses back to 42; a
            // missing or non-numeric value yields def.
            String val=Obj.getString(key, null);
            if (val!=null && StringAction.isNumber(val))
            {
                Value=StringAction.toNumber(val);
            }
            return Value;
        }
        return def;
    }

    public boolean setInt(String key,int value)
    {
        if(Obj!=null)
        {
            SharedPreferences.Editor editor=Obj.edit();
            // Unlike setString, the number is written without going through Pwd5Utils.
            editor.putString(key, String.valueOf(value) );

            return editor.commit();
        }
        return false;
    }

    public boolean getBoolean(String key,boolean def)
    {
        if(Obj!=null)
        {
            return Obj.getBoolean(key, def);
        }
        // With no open file this returns false whatever def is.
        return false;
    }

    public  boolean setBoolean(String key, boolean value)
    {
        if(Obj!=null)
        {
            SharedPreferences.Editor editor=Obj.edit();
            editor.putBoolean(key, value );

            return editor.commit();
        }
        return false;
    }





}
