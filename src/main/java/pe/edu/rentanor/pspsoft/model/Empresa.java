/*
 * Maps a row of Empresa that holds a ruc and a razon_social as plain strings, with no checks on
 * their format or length. Hibernate turns deletes into the @SQLDelete update that sets activo to
 * 0, and the @Where clause leaves those rows out of queries on this entity.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql = "update empresa set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Empresa")
public class Empresa extends BaseEntity {
    @Column(name = "ruc")
    private String ruc;
    @Column(name = "razon_social")
    private String razon_social;

    public Empresa() {
    }

    public Empresa(String ruc, String razon_social) {
        this.ruc = ruc;
        this.razon_social = razon_social;
    }

    public String getRuc() {
        return ruc;
    }

    public String getRazon_social() {
        return razon_social;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setRazon_social(String razon_social) {
        this.razon_social = razon_social;
    }

    @Override
    public String toString() {
        return "Empresa(" +
                "ruc=" + getRuc() +
                ", razon_social=" + getRazon_social() +
                ')';
    }
}
