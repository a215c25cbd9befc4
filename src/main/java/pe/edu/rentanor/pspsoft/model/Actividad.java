/*
 * Maps the Actividad table, one row per activity under a Paso that is loaded eagerly with it.
 * Deleting an entity runs the @SQLDelete update setting activo to 0. @Where hides such rows from
 * entity loads and queries, so removed activities stay in the table but vanish from the
 * application.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "Actividad")
@SQLDelete(sql = "update actividad set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Actividad extends BaseEntity {

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_paso")
    private Paso paso;

    @Column(name = "titulo")
    private String titulo;

    @Column(name = "descripcion")
    private String descripcion;

    @Column(name = "enlace")
    private String enlace;

    @Column(name = "tipo_actividad")
    private int tipo_actividad;

    @Column(name = "permiso_carga")
    private int permiso_carga;

    public Actividad() {
        super();
    }
}
