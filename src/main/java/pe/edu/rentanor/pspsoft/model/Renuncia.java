/*
 * Entity for the Renuncia table with no fields beyond those of BaseEntity; a delete marks the row
 * inactive, and queries only see active rows.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "Renuncia")
@SQLDelete(sql="update renuncia set activo = 0 where id = ?")
@Where(clause="activo = 1")
public class Renuncia extends BaseEntity{

    public Renuncia() {

    }

    @Override
    public String toString() {
        return "Renuncia()";
    }
}
